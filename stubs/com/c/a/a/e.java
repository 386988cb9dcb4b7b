// Stand-in for the styled dialog's text gravities.
package com.c.a.a;

import android.view.Gravity;

public enum e {
    LEFT(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL);

    final int gravity;

    e(int gravity) {
        this.gravity = gravity;
    }
}
