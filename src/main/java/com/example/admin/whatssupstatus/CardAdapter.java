/*
 * Adapter over a list of objects that only picks a layout per row: position 0 inflates
 * list_item_card_big, every other position list_item_card_small, and binding leaves each row as
 * inflated.
 */
package com.example.admin.whatssupstatus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ganeshapps.whatssupstatussaver.R;

import java.util.List;

public class CardAdapter extends RecyclerView.a<RecyclerView.w>
{
    List<Object> items;

    public CardAdapter(List<Object> items)
    {
        this.items = items;
    }

    @Override
    public int a()
    {
        return items.size();
    }

    @Override
    public void a(RecyclerView.w holder, int position)
    {
        // No branch writes to the holder, so item contents are never put into the rows.
        switch (b(position))
        {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public RecyclerView.w b(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case 0:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_big, parent, false);
                return new RecyclerView.w(v1)
                {
                };
            case 1:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_small, parent, false);
                return new RecyclerView.w(v2)
                {
                };
        }
        // Only types 0 and 1 get a holder; b(int) never returns anything else, so this null is
        // reached only through other view types.
        return null;
    }

    @Override
    public int b(int position)
    {
        switch (position)
        {
            case 0:
                return 0;
            default:
                return 1;
        }
    }
}
