// Stand-in for the pop-out menu's piece layouts.
package com.nightonke.boommenu.c;

public enum d {
    DOT_2_2(2);

    private final int pieces;

    d(int pieces) {
        this.pieces = pieces;
    }

    /** The number of pieces. */
    public int a() {
        return pieces;
    }
}
