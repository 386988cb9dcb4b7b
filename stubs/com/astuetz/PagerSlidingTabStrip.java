// Stand-in for the tab strip: one tab per page title; a tap on a tab opens that page.
package com.astuetz;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerSlidingTabStrip extends LinearLayout {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().b(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().b(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(view -> viewPager.setCurrentItem(page));
            // Tabs share the width equally and nothing marks the current one, unlike the library's
            // scrolling strip with its indicator.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
