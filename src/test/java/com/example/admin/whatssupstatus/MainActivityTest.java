/*
 * Robolectric tests of MainActivity after a full launch. They cover the two pages, their tabs and
 * header colours, and the download folder the activity creates. They also cover each navigation
 * drawer row, what it starts and how it counts toward the interstitial, and the toolbar's home
 * button together with the back press. The interstitial listener is replaced here so that shows
 * are counted per test.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ganeshapps.whatssupstatussaver.R;
import com.google.android.gms.ads.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int headerColor(MainActivity main) {
        // The header is child 1 of mViewPager, and its background must be a plain ColorDrawable
        // for the cast to work.
        return ((ColorDrawable) main.mViewPager.getChildAt(1).getBackground()).getColor();
    }

    @Test
    public void twoPagesWithTabsHeaderAndTheDownloadFolder() throws Exception {
        MainActivity main = (MainActivity) Launch.start();
        File statusDir = new File(Environment.getExternalStorageDirectory(), "Whatsapp Status");
        // Launching creates the download folder under external storage and keeps it in statusDir.
        assertTrue(statusDir.isDirectory());
        assertEquals(statusDir, main.statusDir);
        assertEquals(main.getColor(R.color.green), headerColor(main));
        // no statuses folder: both pages are empty
        ViewGroup pages = main.mViewPager.getViewPager();
        for (int i = 0; i < pages.getChildCount(); i++)
            assertEquals(0, ((ListView) pages.getChildAt(i)).getAdapter().getCount());

        // Tapping the second tab moves to page 1 and turns the header blue.
        main.mViewPager.getPagerTitleStrip().getChildAt(1).performClick();
        assertEquals(1, main.mViewPager.getViewPager().getCurrentItem());
        assertEquals(main.getColor(R.color.blue), headerColor(main));
        // A backward swipe on the pager returns to page 0.
        Launch.swipe(main.mViewPager.getViewPager(), false);
        assertEquals(0, main.mViewPager.getViewPager().getCurrentItem());

        File kept = new File(statusDir, "kept.png");
        assertTrue(kept.createNewFile());
        // A second MainActivity launch must leave the files in the download folder in place.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(kept.exists());
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() throws Exception {
        MainActivity main = (MainActivity) Launch.start();
        // An array, so that the anonymous listener can change it.
        final int[] shown = {0};
        // Replaces the listener, so shows are counted here without asking for another ad.
        AdManager.interstitialAd.a(new a_2() {
            @Override
            public void c() {
                shown[0]++;
            }
        });
        // Reset so the drawer's counting starts fresh: the first row tapped does not show, the
        // second one does.
        AppPrefs.menuClickCount = 0;
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ViewGroup menu = main.findViewById(R.id.nav_view);
        // Starts on page 1 so that the switch to page 0 caused by row 0 can be seen.
        main.mViewPager.getViewPager().setCurrentItem(1);
        // One entry per drawer row; the entry stays null when the row started no activity.
        String[] sent = new String[6];
        for (int item = 0; item < 6; item++) {
            drawer.e(Gravity.START);
            menu.getChildAt(item).performClick();
            // Each row must leave the drawer closed.
            assertFalse(drawer.g(Gravity.START));
            Intent intent = shadowOf(main).getNextStartedActivity();
            // String concatenation prints absent parts as null, and the expected strings below
            // rely on that.
            sent[item] = intent == null ? null : intent.getAction() + " " + intent.getType() + " " + intent.getDataString() + " " + intent.getStringExtra(Intent.EXTRA_TEXT);
            if (item < 2) {
                // image shows page 0 and video page 1; the interstitial shows on the second tap
                assertEquals(item, main.mViewPager.getViewPager().getCurrentItem());
                assertEquals(item, shown[0]);
            }
        }
        // Only one show in six taps: rows 2 to 5 add none after the second tap.
        assertEquals(1, shown[0]);
        // Row 3 shares a text with the store link, row 4 opens the privacy page and row 5 opens
        // the store page.
        assertEquals("android.intent.action.SEND text/plain null Install my app: https://play.google.com/store/apps/details?id=com.ganeshapps.whatssupstatussaver", sent[3]);
        assertEquals("android.intent.action.VIEW null https://app-privacy.example/ null", sent[4]);
        assertEquals("android.intent.action.VIEW null http://play.google.com/store/apps/details?id=com.ganeshapps.whatssupstatussaver null", sent[5]);

        // After all six rows, the latest dialog is the help dialog.
        Dialog how = ShadowDialog.getLatestDialog();
        assertTrue(how.isShowing());
        // Not cancelable, so back or an outside touch leaves it open; only OK closes it.
        assertFalse(shadowOf(how).isCancelable());
        // Child 0 of the content frame is the dialog's layout, and its children 1 to 4 are the
        // title, the app name, the steps and OK.
        ViewGroup content = (ViewGroup) ((ViewGroup) how.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("How To Use?", ((TextView) content.getChildAt(1)).getText().toString());
        assertEquals("Whatssup Status", ((TextView) content.getChildAt(2)).getText().toString());
        assertTrue(((TextView) content.getChildAt(3)).getText().toString().startsWith("1 - Go to Whatssup"));
        TextView ok = (TextView) content.getChildAt(4);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertFalse(how.isShowing());
    }

    @Test
    public void homeOpensTheDrawerAndBackClosesItThenLeaves() throws Exception {
        MainActivity main = (MainActivity) Launch.start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ViewGroup toolbar = main.mViewPager.getToolbar();
        // The toolbar's ImageButton is taken as the home button.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(drawer.g(Gravity.START));

        // With the drawer open, back only closes it; the next back finishes the activity.
        main.onBackPressed();
        assertFalse(drawer.g(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
