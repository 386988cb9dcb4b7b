// Stand-in for the support library's ViewPager: shows the current page, keeps the off-screen ones, and a horizontal swipe moves one page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface f {
        /** The page at position is scrolled by the offset. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** The page at position is selected. */
        void a(int position);

        /** The scroll state changed: 0 idle, 1 dragging. */
        void b(int state);
    }

    private aa adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final List<f> listeners = new ArrayList<>();
    private float downX;
    private boolean dragging;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(aa adapter) {
        this.adapter = adapter;
        // A null adapter throws here, whereas the library accepts null.
        adapter.pager = this;
        populate();
    }

    public aa getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (item == currentItem)
            return;
        currentItem = item;
        populate();
        for (f listener : listeners) {
            listener.a(item, 0f, 0);
            listener.a(item);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        // Values below 1 are kept as given, whereas the library raises them to 1; calling this
        // before setAdapter throws, because populate reads the adapter.
        offscreenPageLimit = limit;
        populate();
    }

    public void a(f listener) {
        listeners.add(listener);
    }

    void dataChanged() {
        for (int i = pages.size() - 1; i >= 0; i--)
            if (adapter.a(pages.valueAt(i)) == -2) {
                adapter.a(this, pages.keyAt(i), pages.valueAt(i));
                pages.removeAt(i);
            }
        populate();
    }

    private void populate() {
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(adapter.b() - 1, currentItem + offscreenPageLimit);
        for (int i = pages.size() - 1; i >= 0; i--)
            if (pages.keyAt(i) < first || pages.keyAt(i) > last) {
                adapter.a(this, pages.keyAt(i), pages.valueAt(i));
                pages.removeAt(i);
            }
        for (int position = first; position <= last; position++)
            if (pages.get(position) == null)
                pages.put(position, adapter.a(this, position));
        showCurrent();
    }

    private void showCurrent() {
        Object page = pages.get(currentItem);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(page != null && adapter.a(getChildAt(i), page) ? VISIBLE : GONE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipe(event);
        return true;
    }

    /** Follows a horizontal swipe; returns whether one is under way. */
    private boolean swipe(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    for (f listener : listeners)
                        listener.b(1);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Any drag past the touch slop moves exactly one page on release, with no
                    // velocity or distance threshold and no animation; the settling state 2 is
                    // never reported.
                    int next = currentItem + (event.getX() < downX ? 1 : -1);
                    if (next >= 0 && next < adapter.b())
                        setCurrentItem(next);
                    for (f listener : listeners)
                        listener.b(0);
                }
                break;
        }
        return dragging;
    }
}
