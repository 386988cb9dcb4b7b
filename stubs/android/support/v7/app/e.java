// Stand-in for the support library's activity base: a platform Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

import android.support.v7.widget.Toolbar;

public class e extends Activity {

    /** The action bar, or null when the window has none. */
    public a f() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    public FragmentManager e() {
        return getFragmentManager();
    }

    /** Uses the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
