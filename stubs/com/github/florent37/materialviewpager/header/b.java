// Stand-in for the pager's list decoration: spaces the cards of a list.
package com.github.florent37.materialviewpager.header;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;

public class b extends RecyclerView.ItemDecoration {

    @Override
    public void decorate(RecyclerView list) {
        list.setDivider(new ColorDrawable(0));
        list.setDividerHeight((int) (8 * list.getResources().getDisplayMetrics().density));
    }
}
