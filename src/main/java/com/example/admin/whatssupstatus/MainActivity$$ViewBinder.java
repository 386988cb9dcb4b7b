package com.example.admin.whatssupstatus;

import butterknife.Unbinder;

import com.ganeshapps.whatssupstatussaver.R;
import com.github.florent37.materialviewpager.MaterialViewPager;

/**
 * Fills MainActivity's bound field. A new unbinder is created for each target and keeps a
 * reference to it until unbind().
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.a.b<T> {

    @Override
    public Unbinder a(final butterknife.a.a finder, final T target, Object source) {
        return new MainActivityUnbinder<T>(target, finder, source);
    }

    protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        protected MainActivityUnbinder(T target, butterknife.a.a finder, Object source) {
            this.target = target;

            // Looks up R.id.materialViewPager under source, typed as MaterialViewPager. The text
            // names the field being bound.
            target.mViewPager = finder.a(source, R.id.materialViewPager, "field 'mViewPager'", MaterialViewPager.class);

        }

        @Override
        public void unbind() {
            target.mViewPager = null;
            target = null;
        }
    }
}
