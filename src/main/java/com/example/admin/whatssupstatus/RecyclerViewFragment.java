/*
 * Fragment showing a vertical card list. a(LayoutInflater, …) inflates the layout. a(View, Bundle)
 * then binds mRecyclerView from that view and fills it with 100 placeholder objects rendered by
 * CardAdapter, so binding has to wait for the inflated view.
 */
package com.example.admin.whatssupstatus;

import android.os.Bundle;
import android.support.v4.b.m;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ganeshapps.whatssupstatussaver.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewFragment extends m {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Must precede any mRecyclerView use below, since this call assigns it.
        ButterKnife.a(this, view);

        // Items carry no data; only the count of 100 drives the number of cards.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add(new Object());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(k()));
        mRecyclerView.setHasFixedSize(true);

        // Adds a decoration from the pager's header package before the adapter is set.
        mRecyclerView.a(new com.github.florent37.materialviewpager.header.b());

        mRecyclerView.setAdapter(new CardAdapter(items));
    }
}
