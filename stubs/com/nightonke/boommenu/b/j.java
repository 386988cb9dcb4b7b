// Stand-in for the pop-out menu's simple circle button builder.
package com.nightonke.boommenu.b;

public class j {

    public static class a extends b {

        public a b(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public a a(i listener) {
            this.listener = listener;
            return this;
        }
    }
}
