// Stand-in for the support library's PagerAdapter.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class aa {
    ViewPager pager;

    /** The number of pages. */
    public abstract int b();

    /** Makes the page at position in the container and returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Drops the page with that key. */
    public abstract void a(View container, int position, Object object);

    /** Whether the view is the page with that key. */
    public abstract boolean a(View view, Object object);

    /** The new position of the page with that key: -1 unchanged, -2 none. */
    public int a(Object object) {
        return -1;
    }

    /** The page's title. */
    public CharSequence b(int position) {
        return null;
    }

    /** Tells the pager that the data changed. */
    public void c() {
        // Only the pager that last took this adapter is told; the library also notifies its
        // registered observers.
        if (pager != null)
            pager.dataChanged();
    }
}
