/*
 * Entry point a() creates an unbinder whose constructor finds R.id.recyclerView in source through
 * the finder and assigns it to target.mRecyclerView. unbind() clears that field and then the
 * unbinder's own reference.
 */
package com.example.admin.whatssupstatus;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.ganeshapps.whatssupstatussaver.R;

/**
 * Fills RecyclerViewFragment's bound field. A new unbinder is created for each target and keeps a
 * reference to it until unbind().
 */
public class RecyclerViewFragment$$ViewBinder<T extends RecyclerViewFragment> implements butterknife.a.b<T> {

    @Override
    public Unbinder a(final butterknife.a.a finder, final T target, Object source) {
        return new RecyclerViewFragmentUnbinder<T>(target, finder, source);
    }

    protected static class RecyclerViewFragmentUnbinder<T extends RecyclerViewFragment> implements Unbinder {
        protected T target;

        protected RecyclerViewFragmentUnbinder(T target, butterknife.a.a finder, Object source) {
            this.target = target;

            // The description string goes to the finder alongside the id and expected type.
            target.mRecyclerView = finder.a(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        }

        @Override
        public void unbind() {
            target.mRecyclerView = null;
            target = null;
        }
    }
}
