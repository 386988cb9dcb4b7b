// Stand-in for the pop-out menu's button builder base.
package com.nightonke.boommenu.b;

public abstract class b {
    public int imageRes;
    public i listener;
}
