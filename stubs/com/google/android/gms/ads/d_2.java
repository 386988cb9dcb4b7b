// Stand-in for the ads library's banner sizes (plain stand-in: no ads are fetched).
package com.google.android.gms.ads;

public class d_2 {
    public static final d_2 g = new d_2(320, 50);

    final int widthDp, heightDp;

    private d_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
