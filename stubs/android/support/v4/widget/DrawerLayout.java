// Stand-in for the support library's DrawerLayout: a FrameLayout whose child with the given layout_gravity is the drawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerChanged();
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++)
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity)
                return getChildAt(i);
        return null;
    }

    private void show(int gravity, boolean open) {
        drawer(gravity).setVisibility(open ? VISIBLE : GONE);
        if (listener != null)
            listener.onDrawerChanged();
    }

    /** Opens the drawer. */
    public void e(int gravity) {
        show(gravity, true);
    }

    /** Closes the drawer. */
    public void f(int gravity) {
        show(gravity, false);
    }

    /** Whether the drawer is open. */
    public boolean g(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }
}
