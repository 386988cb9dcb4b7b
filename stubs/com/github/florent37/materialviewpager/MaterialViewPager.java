// Stand-in for the pager with header and tabs: a toolbar, a header coloured for the current page, the tab strip and the pager.
package com.github.florent37.materialviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.astuetz.PagerSlidingTabStrip;

public class MaterialViewPager extends LinearLayout {

    public interface a {
        /** The header design of the page. */
        com.github.florent37.materialviewpager.header.a a(int page);
    }

    private final Toolbar toolbar;
    private final View header;
    private final PagerSlidingTabStrip tabStrip;
    private final ViewPager viewPager;
    private a listener;

    public MaterialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toolbar = new Toolbar(context);
        header = new View(context);
        tabStrip = new PagerSlidingTabStrip(context);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(toolbar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(header, LayoutParams.MATCH_PARENT, (int) (96 * getResources().getDisplayMetrics().density));
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int position) {
                MaterialViewPager.this.b();
            }

            @Override
            public void b(int state) {
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public PagerSlidingTabStrip getPagerTitleStrip() {
        return tabStrip;
    }

    public void setMaterialViewPagerListener(a listener) {
        this.listener = listener;
        b();
    }

    /** Shows the listener's header design for the current page. */
    public void b() {
        com.github.florent37.materialviewpager.header.a design = listener.a(viewPager.getCurrentItem());
        // Only the design's colour is used, and it is set at once; the library also shows the
        // design's image and fades between designs.
        if (design != null)
            header.setBackgroundColor(getContext().getColor(design.colorRes));
    }
}
