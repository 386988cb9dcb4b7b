// Stand-in for the support library's action bar: hands the display switches to the platform ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void b(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    public void c(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }

    public void d(boolean enabled) {
        actionBar.setDisplayUseLogoEnabled(enabled);
    }

    public void e(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
