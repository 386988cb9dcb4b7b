// Stand-in for the support library's FragmentPagerAdapter: each page is a fragment added to the pager.
package android.support.v4.b;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.aa;
import android.view.View;
import android.view.ViewGroup;

public abstract class w extends aa {
    private final FragmentManager fragmentManager;

    public w(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of the page at position. */
    public abstract m a(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        m fragment = a(position);
        // Always adds a fresh fragment and commits at once, whereas the library reuses its tagged
        // fragment and commits later.
        fragmentManager.beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    @Override
    public void a(View container, int position, Object object) {
        fragmentManager.beginTransaction().remove((Fragment) object).commitNow();
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
