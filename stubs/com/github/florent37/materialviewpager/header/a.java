// Stand-in for the pager header's design: its colour (the header image is not fetched).
package com.github.florent37.materialviewpager.header;

public class a {
    public final int colorRes;

    private a(int colorRes) {
        this.colorRes = colorRes;
    }

    public static a a(int colorRes, String imageUrl) {
        return new a(colorRes);
    }
}
