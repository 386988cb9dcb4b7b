/*
 * Holds process-wide ad state in static fields that AdManager, the viewers and the tests read and
 * write directly, so a value set in one place is seen by every later reader until something resets
 * it.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Random;

/**
 * Ad counters, thresholds and switches shared by every screen.
 */
public class AppPrefs
{
    // AdManager.countAndShowAd shows the interstitial by the adThreshold-th call at the latest.
    static int adThreshold = 5;
    /**
     * Lower bound of the randomInRange draws; AdManagerTest checks that draws stay from this value
     * up to adThreshold.
     */
    static int minThreshold = 3;
    static int adCounter = 0;
    static int menuClickCount = 0;
    static int downloadClickCount = 0;
    static int launchCount = 0;
    // One-shot flags: the first ShowImage and the first ShowVideo each show the interstitial.
    static boolean showAdOnImageOpen = true;
    static boolean interstitialPending = true;

    private static final Random random = new Random();

    /**
     * A whole number from min to max, both included.
     */
    static int randomInRange(int min, int max)
    {
        // nextInt(max - min + 1) yields 0 to max - min, so min 3 and max 5 gives nextInt(3), that
        // is 0 to 2, shifted to 3 to 5; a max below min makes the bound non-positive and nextInt
        // throws.
        return min + random.nextInt(max - min + 1);
    }

    static boolean isBannerEnabled(Context context)
    {
        // A missing key counts as enabled; writing false removes the banner, as AdManagerTest
        // shows.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("banner_enabled", true);
    }
}
