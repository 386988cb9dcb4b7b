/*
 * Holds the app's ad state in static fields and drives it from static methods. loadInterstitial
 * must run before showInterstitial, because it is the only place interstitialAd is assigned.
 * countAndShowAd is the counter-based gate that calls showInterstitial. showBanner builds a banner
 * inside a container and pairs it with a Handler, so that AdEventListener's message 121 makes the
 * container visible; the class's own listener overrides do nothing.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ganeshapps.whatssupstatussaver.R;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

public class AdManager extends a_2
{
    static Handler handler;
    static e_2 bannerAd;
    static com.google.android.gms.ads.h interstitialAd;

    public static void showInterstitial(Context context)
    {
        // Nothing is shown unless interstitialAd.a() returns true; a null interstitialAd, as
        // before loadInterstitial has run, throws here.
        if (interstitialAd.a())
            interstitialAd.b();
    }

    public static void showBanner(final FrameLayout bannerContainer, Context context)
    {
        // Handler(Callback) binds to the calling thread's Looper, so this must be called on a
        // thread that has one, such as the UI thread; each call replaces the static handler and
        // bannerAd.
        handler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(Message message)
            {
                // 121 is sent once the banner has loaded
                if (message.what == 121)
                    bannerContainer.setVisibility(View.VISIBLE);
                return false;
            }
        });
        bannerAd = new e_2(context);
        bannerAd.setAdUnitId(context.getResources().getString(R.string.banner));
        bannerAd.setAdSize(d_2.g);
        bannerAd.setAdListener(new AdEventListener(context, handler));
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
        bannerContainer.addView(bannerAd, frameLayoutParams);
        bannerAd.a(new c_2.a().a());
        System.out.println("admob called");
    }

    public static void loadInterstitial(final Context context)
    {
        interstitialAd = new com.google.android.gms.ads.h(context);
        interstitialAd.a(context.getResources().getString(R.string.full));
        interstitialAd.a(new c_2.a().a());
        // After each c() callback the same kind of request is issued again on the same
        // interstitial object instead of building a new one.
        interstitialAd.a(new a_2()
        {
            @Override
            public void c()
            {
                interstitialAd.a(new c_2.a().a());
            }
        });
    }

    public static boolean countAndShowAd(Context context)
    {
        boolean result = false;
        // Example with adThreshold 5: calls 1 to 4 only count up unless the counter equals that
        // call's fresh random draw, and call 5 always resets the counter to 0 and tries to show; a
        // reset on either branch restarts the count from 0.
        AppPrefs.adCounter++;
        if ((AppPrefs.adCounter == AppPrefs.adThreshold) || (AppPrefs.adCounter == AppPrefs.randomInRange(AppPrefs.minThreshold, AppPrefs.adThreshold))) {
            AppPrefs.adCounter = 0;
            showInterstitial(context);
            result = true;
        }
        return result;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(int errorCode)
    {
        switch (errorCode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    @Override
    public void b()
    {
    }

    @Override
    public void c()
    {
    }

    @Override
    public void d()
    {
    }
}
