/*
 * Splash screen that preloads an interstitial, makes sure both storage permissions are granted,
 * then opens MainActivity after a 2 second delay and closes itself. onResume checks permissions;
 * when some are missing it requests them with code 10, and onRequestPermissionsResult either
 * schedules the main screen or finishes. The mainScheduled flag keeps the delayed launch to one.
 */
package com.example.admin.whatssupstatus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.a_2;

import com.ganeshapps.whatssupstatussaver.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends android.support.v7.app.e
{

    String[] permissions= new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    boolean mainScheduled;

    /**
     * Collects only the permissions not yet granted and requests just those; returns true only
     * when that list stays empty, so a call that starts a request returns false.
     */
    private boolean checkPermissions()
    {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for(String p:permissions)
        {
            result = a_2.b(getApplicationContext(),p);
            if(result != PackageManager.PERMISSION_GRANTED)
            {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            android.support.v4.b.a.a(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),10);
            return false;
        }
        return true;
    }

    private void openMainAfterDelay()
    {
        // The grant callback and the resume that follows it both get here; only the first schedules.
        if (mainScheduled)
            return;
        mainScheduled = true;
        // Handler() posts to this thread's Looper; finish() after startActivity removes the splash
        // from the back stack.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                Intent mainIntent = new Intent(SplashActivity.this,MainActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Creating the interstitial here gives AdManager.showInterstitial an object to use by the
        // time later screens call it.
        AdManager.loadInterstitial(getApplicationContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch (requestCode) {
            case 10: {
                // Only the first requested permission decides. An empty result, as from a
                // cancelled dialog, closes the splash.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    openMainAfterDelay();
                else
                    finish();
                return;
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Also runs when the permission dialog closes, so an app that already holds both
        // permissions goes straight to the delayed launch.
        if (checkPermissions())
            openMainAfterDelay();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // immersive full-screen flags
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
