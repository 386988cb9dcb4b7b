// Stand-in for the design library's Snackbar: a platform Toast.
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    /** Makes the message; a duration of -1 is short. */
    public static Snackbar a(View view, CharSequence text, int duration) {
        // Any duration except -1, including indefinite (-2), gives a long Toast.
        return new Snackbar(Toast.makeText(view.getContext(), text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public void a() {
        toast.show();
    }
}
