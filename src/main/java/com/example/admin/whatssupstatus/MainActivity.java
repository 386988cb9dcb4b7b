/*
 * Main screen: a drawer activity whose material view pager holds two pages, images and videos,
 * while navigation drawer items switch pages, show a usage dialog, or launch share and view
 * intents. onCreate has to run its steps in order: inflate the layout, optionally show the banner,
 * bind mViewPager through ButterKnife, then use the pager for the toolbar, adapter, header
 * listener and title strip. It also ensures an external-storage status folder exists. The drawer
 * handler and the back handler both close the start-edge drawer.
 */
package com.example.admin.whatssupstatus;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.b.m;
import android.support.v4.b.w;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ganeshapps.whatssupstatussaver.R;
import com.github.florent37.materialviewpager.MaterialViewPager;

import java.io.File;

public class MainActivity extends DrawerActivity implements NavigationView.a {

    @BindView(R.id.materialViewPager)
    MaterialViewPager mViewPager;
    /**
     * External-storage folder, built from the storage root plus a fixed name in onCreate;
     * ShowImage builds the same path for its downloads.
     */
    File statusDir;
    FrameLayout bannerLayout;
    /**
     * Reset to true on each onCreate, and set to false only when the folder is missing and mkdir
     * fails.
     */
    boolean statusDirReady = true;

    /**
     * Picks the action by item id, then closes the drawer and returns true for every item,
     * including ids that match no branch.
     */
    @Override
    public boolean a(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.image) {
            // The counter is static and shared by the image and video entries, so the interstitial
            // fires only on the exact second click across both. For example, image then video
            // shows it on the video click, and a third click does not.
            AppPrefs.menuClickCount++;
            if (AppPrefs.menuClickCount == 2) {
                AdManager.showInterstitial(getApplicationContext());
            }
            // Page 0 is the images fragment in the adapter set up in onCreate; page 1 is videos.
            mViewPager.getViewPager().setCurrentItem(0);
        } else if (id == R.id.video) {
            AppPrefs.menuClickCount++;
            if (AppPrefs.menuClickCount == 2) {
                AdManager.showInterstitial(getApplicationContext());
            }
            mViewPager.getViewPager().setCurrentItem(1);

        } else if (id == R.id.how) {
            // Builds and shows an informational dialog with fixed instruction text; the single OK
            // button's listener just dismisses it.
            new com.c.a.a.a_2(MainActivity.this)
                    .b("How To Use?")
                    .c("Whatssup Status")
                    .d("1 - Go to Whatssup, Check the Desired Status/Story...\n\n2 - Open Whatssup Status, Click on any Image or Video to View...\n\n3 - Click the Download Button... \n\nThe Image/Video is Instantly saved to your Gallery")
                    .b(R.drawable.ic_info_black_24dpp)
                    .a(R.color.colorAccent)
                    .a("OK")
                    .a(new com.c.a.a.c() {
                        @Override
                        public void a(View view, Dialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    })
                    .c(com.c.a.a.e.LEFT).a(com.c.a.a.e.CENTER)
                    .b(com.c.a.a.e.CENTER).a(false).C().D();

        } else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Share text ends with a store link built from this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Install my app: https://play.google.com/store/apps/details?id=" + this.getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);

        } else if (id == R.id.privcy) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://app-privacy.example/"));
            startActivity(intent);
        } else if (id == R.id.star) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }

        // Runs after every branch, so any selection closes the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.f(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open start drawer and only otherwise falls through to the default
        // behaviour.
        if (drawer.g(Gravity.START)) {
            drawer.f(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerLayout = findViewById(R.id.ban);

//show banner ad if enabled
        if (AppPrefs.isBannerEnabled(getApplicationContext())) {
            AdManager.showBanner(bannerLayout, getApplicationContext());
        }
        setTitle("");

        // Fills mViewPager from the layout. Every mViewPager use below depends on this having run
        // after setContentView.
        ButterKnife.a(this);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(MainActivity.this);
        Toolbar toolbar = mViewPager.getToolbar();

        if (toolbar != null) {
            // Only when the pager supplies a toolbar.
            a(toolbar);
        }

        statusDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Whatsapp Status");
        statusDirReady = true;

        //create the status directory if it doesn't exist
        if (!statusDir.exists()) {
            // mkdir's result becomes the flag, so a failed create leaves statusDirReady false.
            statusDirReady = statusDir.mkdir();
        }

        // Fixed two-page adapter. position % 2 maps 0 to images and 1 to videos, so position 1
        // gets the Videos title and a VideosFragment.
        mViewPager.getViewPager().setAdapter(
                new w(e()) {
                    @Override
                    public CharSequence b(int position) {
                        switch (position % 2) {
                            case 0:
                                return "Whatssup Images";
                            case 1:
                                return "Whatssup Videos";
                        }
                        return "";
                    }

                    @Override
                    public int b() {
                        return 2;
                    }

                    @Override
                    public m a(int position) {
                        switch (position % 2) {
                            case 0:
                                return WhatsAppImagesFragment.newInstance();

                            default:
                                return VideosFragment.newInstance();
                        }
                    }
                });

        mViewPager.setMaterialViewPagerListener(new MaterialViewPager.a() {
            @Override
            public com.github.florent37.materialviewpager.header.a a(int page) {
                switch (page) {

                    case 0:
                        return com.github.florent37.materialviewpager.header.a.a(R.color.green, "https://i.pinimg.com/originals/a8/d8/3a/a8d83ad51cfb486d253508b013d54fb9.jpg");
                    case 1:
                        return com.github.florent37.materialviewpager.header.a.a(R.color.blue, "https://i.pinimg.com/originals/a8/d8/3a/a8d83ad51cfb486d253508b013d54fb9.jpg");

                }
                return null;
            }
        });

        //keep all the views never destroyed when going off-screen.
        mViewPager.getViewPager().setOffscreenPageLimit(mViewPager.getViewPager().getAdapter().b());
        // Attached after the adapter is set, so the strip can read its titles.
        mViewPager.getPagerTitleStrip().setViewPager(mViewPager.getViewPager());

        View logo = findViewById(R.id.logo_white);
        // The logo view may be absent from the layout, hence the null check before adding the
        // listener.
        if (logo != null)

            logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.b();
                }
            });
    }
}
