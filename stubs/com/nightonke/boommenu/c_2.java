// Stand-in for the pop-out menu's button shapes.
package com.nightonke.boommenu;

public enum c_2 {
    SimpleCircle
}
