// Stand-in for the support library's drawer toggle: keeps the home button's description in step with the drawer.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

public class b implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;

    /**
     * The two description ids are ignored; a() sets fixed English texts and draws no drawer icon.
     */
    public b(Activity activity, DrawerLayout drawerLayout, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerChanged() {
        a();
    }

    /** Syncs the home button with the drawer's state. */
    public void a() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null)
            actionBar.setHomeActionContentDescription(drawerLayout.g(Gravity.START) ? "Close drawer" : "Open drawer");
    }
}
