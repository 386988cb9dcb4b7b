/*
 * Robolectric tests of the ad flow: the banner in MainActivity, the count-then-show rule of
 * AdManager.countAndShowAd, the next request after a shown interstitial, and the one-shot
 * interstitial when ShowImage and ShowVideo first open. The @Before step loads the interstitial
 * and installs a listener whose calls bump shown, which each test reads as its count of shows.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.ganeshapps.whatssupstatussaver.R;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Starts at zero in every test because JUnit makes a new instance of the class for each one.
     */
    private int shown;

    /** Loads the interstitial as the splash does, and counts each time it shows. */
    @Before
    public void countInterstitials() {
        AdManager.loadInterstitial(app);
        AdManager.interstitialAd.a(new a_2() {
            @Override
            public void c() {
                shown++;
                AdManager.interstitialAd.a(new c_2.a().a());
            }
        });
    }

    @Test
    public void bannerStaysHiddenUntilLoadedAndIsAbsentWhenDisabled() {
        FrameLayout banner = Robolectric.buildActivity(MainActivity.class).create().get().findViewById(R.id.ban);
        // Right after create, the banner view is already added but kept GONE; only after the main
        // looper idles and its load finishes does it become VISIBLE.
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // commit writes synchronously, so the activity built next already reads false from
        // isBannerEnabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("banner_enabled", false).commit();
        FrameLayout disabled = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ban);
        assertEquals(0, disabled.getChildCount());
        assertEquals(View.GONE, disabled.getVisibility());
    }

    @Test
    public void countAndShowAdShowsByTheThresholdAndResets() {
        AppPrefs.adCounter = 0;
        int calls = 0;
        boolean showed = false;
        while (!showed) {
            showed = AdManager.countAndShowAd(app);
            calls++;
            // Checked on every call, so a show happens exactly on the call that returns true and
            // never earlier.
            assertEquals(showed ? 1 : 0, shown);
        }
        // With adThreshold 5, the first show may come on any call from the first to the fifth, and
        // the counter is back at zero after it.
        assertTrue(calls <= AppPrefs.adThreshold);
        assertEquals(0, AppPrefs.adCounter);

        // With the counter at 4 and the threshold 5, the next call must show, which brings shown
        // to 2.
        AppPrefs.adCounter = AppPrefs.adThreshold - 1;
        assertTrue(AdManager.countAndShowAd(app));
        assertEquals(2, shown);

        // 200 draws from 3 to 5 must all stay within both ends.
        for (int i = 0; i < 200; i++) {
            int draw = AppPrefs.randomInRange(AppPrefs.minThreshold, AppPrefs.adThreshold);
            assertTrue(draw >= AppPrefs.minThreshold && draw <= AppPrefs.adThreshold);
        }
    }

    @Test
    public void closedInterstitialRequestsTheNext() {
        AdManager.loadInterstitial(app);
        // The show triggers the @Before listener, which starts the next request that the assertion
        // below checks for.
        AdManager.showInterstitial(app);
        assertTrue(AdManager.interstitialAd.a());
    }

    @Test
    public void firstImageAndFirstVideoViewerOnlyShowTheInterstitial() {
        // Both flags start true, as AppPrefs declares them, so the first open of each viewer is
        // the one that shows.
        AppPrefs.showAdOnImageOpen = true;
        AppPrefs.interstitialPending = true;
        ArrayList<StatusItem> items = new ArrayList<>();
        // The file need not exist; only its StatusItem travels in the extras.
        items.add(WhatsAppImagesFragment.buildItem(new File("status.jpg")));
        Intent image = new Intent(app, ShowImage.class).putParcelableArrayListExtra("path", items);
        Intent video = new Intent(app, ShowVideo.class).putParcelableArrayListExtra("pathh", items);

        Robolectric.buildActivity(ShowImage.class, image).setup();
        Robolectric.buildActivity(ShowImage.class, image).setup();
        // Two image opens give one show, because the first open spends showAdOnImageOpen.
        assertEquals(1, shown);
        Robolectric.buildActivity(ShowVideo.class, video).setup();
        Robolectric.buildActivity(ShowVideo.class, video).setup();
        // The video viewer has its own flag, so its first open shows once more and its second open
        // does not.
        assertEquals(2, shown);
    }
}
