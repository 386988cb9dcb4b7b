// Stand-in for the styled dialog's button listener.
package com.c.a.a;

import android.app.Dialog;
import android.view.View;

public interface c {
    void a(View view, Dialog dialog);
}
