// Stand-in for the ads library's interstitial (plain stand-in: loaded once requested, and showing it reports it closed at once).
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private boolean loaded;
    private a_2 adListener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    /** Loads the interstitial. */
    public void a(c_2 request) {
        // No loaded callback reaches the listener, unlike the real interstitial.
        loaded = true;
    }

    public void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public boolean a() {
        return loaded;
    }

    /** Shows the interstitial. */
    public void b() {
        loaded = false;
        if (adListener != null)
            adListener.c();
    }
}
