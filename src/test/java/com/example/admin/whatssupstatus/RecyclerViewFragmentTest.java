/*
 * Checks that RecyclerViewFragment, hosted in a plain activity, shows 100 cards: the first 200 dp
 * tall and the rest 120 dp.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewFragmentTest {

    @Test
    public void listsOneBigCardThenSmallOnes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewFragment fragment = new RecyclerViewFragment();
        // commitNow attaches the fragment at once, so its view exists for the next line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListAdapter cards = fragment.mRecyclerView.getAdapter();
        assertEquals(100, cards.getCount());
        float density = host.getResources().getDisplayMetrics().density;
        // Heights are dp times density, truncated to int: at density 1.5 the first card is 300 px
        // and the others are 180 px.
        assertEquals((int) (200 * density), cards.getView(0, null, fragment.mRecyclerView).getLayoutParams().height);
        assertEquals((int) (120 * density), cards.getView(1, null, fragment.mRecyclerView).getLayoutParams().height);
        assertEquals((int) (120 * density), cards.getView(99, null, fragment.mRecyclerView).getLayoutParams().height);
    }
}
