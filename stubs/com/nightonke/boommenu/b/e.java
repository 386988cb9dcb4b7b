// Stand-in for the pop-out menu's button layouts.
package com.nightonke.boommenu.b;

public enum e {
    SC_2_2
}
