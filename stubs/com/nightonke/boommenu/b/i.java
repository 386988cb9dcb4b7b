// Stand-in for the pop-out menu's button listener.
package com.nightonke.boommenu.b;

public interface i {
    void a(int index);
}
