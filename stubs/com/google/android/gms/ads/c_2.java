// Stand-in for the ads library's request (plain stand-in: no ads are fetched).
package com.google.android.gms.ads;

public class c_2 {

    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
