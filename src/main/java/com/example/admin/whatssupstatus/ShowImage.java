/*
 * Full-screen pager of status images passed in through the launching intent (a "path" list and a
 * "pos" index). currentPosition is the shared state: it is seeded from the intent, updated by the
 * page listener, and read by the download and share actions that the boom menu buttons trigger.
 * Download copies the current file into the external status folder under a timestamped name and
 * asks the media scanner to index it. Share sends the file's URI through a chooser. Ad triggers
 * rely on static counters and flags in AppPrefs.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v4.view.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ganeshapps.whatssupstatussaver.R;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.b.j;
import com.nightonke.boommenu.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class ShowImage extends android.support.v7.app.e {

    ViewPager viewPager;
    BoomMenuButton menuButton;
    FrameLayout bannerLayout;
    /**
     * Index of the visible page. download, share and the adapter's a(Object) all read it.
     */
    int currentPosition;
    ArrayList<StatusItem> images = new ArrayList<>();

    ImagePagerAdapter pagerAdapter;

    /**
     * Asks the media scanner to index the path; the completion callback does nothing.
     */
    private void scanMedia(File file) {
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });

    }

    /**
     * Each page is an inflated imagelayout view whose image is loaded from the item's path. The
     * view itself is the page object, which a(View, Object) compares by identity.
     */
    public class ImagePagerAdapter extends aa {
        LayoutInflater inflater;
        ImageView imageView;
        Context context;
        ArrayList<StatusItem> images;
        int startPosition;

        public ImagePagerAdapter(Context ctx, ArrayList<StatusItem> images, int startPosition) {
            this.context = ctx;
            this.images = images;
            this.startPosition = startPosition;
        }

        @Override
        public int a(Object object) {
            return currentPosition;
        }

        @Override
        public int b() {
            // Page count is the list size, so the list from the intent must be non-null.
            return images.size();
        }

        @Override
        public boolean a(View view, Object object) {
            // The object returned from a(ViewGroup, int) is the inflated view itself.
            return view == object;
        }

        @Override
        public Object a(ViewGroup container, final int position) {

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.imagelayout, container, false);

            // The field is overwritten on every call, so it refers to the most recently created
            // page, not necessarily the visible one.
            imageView = view.findViewById(R.id.im);

            com.a.a.c_2.b(context).a(images.get(position).getPath()).a(imageView);

            // Added here and removed in a(View, int, Object), which keeps the container in step
            // with created pages.
            container.addView(view);
            return view;
        }

        @Override
        public void a(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    /**
     * Copies in 1024-byte chunks. Every exception, including the missing-source one thrown below,
     * reaches the caller; the streams are closed either way.
     */
    public static void copyFile(File src, File dst) throws IOException {
        // Checked before either stream is opened, so a missing source never creates or truncates
        // dst.
        if (!src.exists()) {
            System.out.println(src + " doesnot exist");
            throw new IOException(src + " doesnot exist");
        }

        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream. A 2500-byte file is written as 1024, 1024, then
            // 452 bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    private void setupBoomMenu() {

        // Each call adds one button builder with the next cycled icon. The listener gets the
        // button's index: 0 downloads and 1 shares.
        menuButton.a(new j.a().b(IconCycler.nextIcon())
                .a(new com.nightonke.boommenu.b.i() {
                    @Override
                    public void a(int buttonIndex) {
                        switch (buttonIndex) {
                            case 0:
                                // Static counter: the interstitial fires only on the second
                                // download. countAndShowAd still runs on every download.
                                AppPrefs.downloadClickCount++;
                                if (AppPrefs.downloadClickCount == 2)
                                    AdManager.showInterstitial(getApplicationContext());
                                AdManager.countAndShowAd(getApplicationContext());
                                downloadImage();
                                break;
                            case 1:
                                AdManager.showInterstitial(getApplicationContext());
                                shareImage();
                                break;
                        }
                    }
                }));

    }

    private void downloadImage() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Whatsapp Status";
        // Copies the current page's file. Its boolean picks the short snackbar text.
        boolean copied = copyFileOrDir(images.get(currentPosition).getPath(), path);

        // -1: short duration
        Snackbar.a(findViewById(R.id.img), copied ? "Download Success" : "Download Failed", -1).a();
    }

    private void shareImage() {

        // Uses the current page's path. The type is always sent as image/jpeg, and the URI uses
        // the file scheme.
        File f = new File(images.get(currentPosition).getPath());

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    /** Returns whether everything was copied. */
    public boolean copyFileOrDir(String path, String newPath) {
        // Destination is "Photo_" plus the current millisecond time plus ".png" inside newPath, so
        // time 1000 gives Photo_1000.png. Any exception, including a null child list from
        // source.list(), is caught and yields false.
        try {
            String fileName = "Photo_" + new Date().getTime() + ".png";
            File source = new File(path);
            File dest = new File(newPath, fileName);

            // Requested before the copy, for the destination path.
            scanMedia(dest);

            if (source.isDirectory()) {
                if (!dest.exists())
                    dest.mkdir();
                // A directory source becomes a same-named destination directory. Each child is
                // copied recursively into it with its own timestamped name, and the first failing
                // child stops the loop and returns false.
                String files[] = source.list();
                for (String file : files) {
                    if (!copyFileOrDir(new File(source, file).toString(), dest.toString()))
                        return false;
                }
            } else {
                copyFile(source, dest);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        bannerLayout = findViewById(R.id.ban);

        //show banner ad if enabled
        if (AppPrefs.isBannerEnabled(getApplicationContext())) {
            AdManager.showBanner(bannerLayout, getApplicationContext());
        }


        // One-shot flag: cleared before the ad shows, so only the first open after it is set
        // triggers it.
        if (AppPrefs.showAdOnImageOpen) {
            AppPrefs.showAdOnImageOpen = false;
            AdManager.showInterstitial(getApplicationContext());

        }


        Intent intent = getIntent();
        // Extras keys are "path" for the list and "pos" for the start index, which defaults to 0.
        images = intent.getParcelableArrayListExtra("path");
        currentPosition = intent.getIntExtra("pos", 0);

        viewPager = findViewById(R.id.image_vp);
        pagerAdapter = new ImagePagerAdapter(getApplicationContext(), images, currentPosition);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.c();
        // Opens at the index the caller passed.
        viewPager.setCurrentItem(currentPosition);
        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int state) {
                // Counts each swipe once, when the pager comes to rest (0: idle).
                if (state == 0)
                    AdManager.countAndShowAd(getApplicationContext());
            }

            @Override
            public void a(int position) {
                // Keeps currentPosition on the visible page, so download and share act on the
                // image being shown.
                currentPosition = position;
            }
        });

        menuButton = findViewById(R.id.bmb);
        assert menuButton != null;
        // Configures simple-circle buttons laid out in a two-piece arrangement.
        menuButton.setButtonEnum(c_2.SimpleCircle);
        menuButton.setPiecePlaceEnum(com.nightonke.boommenu.c.d.DOT_2_2);
        menuButton.setButtonPlaceEnum(com.nightonke.boommenu.b.e.SC_2_2);
        // setupBoomMenu runs once per piece the place enum reports, with each run adding one
        // builder. Two pieces give two builders, with indices 0 and 1.
        for (int i = 0; i < menuButton.getPiecePlaceEnum().a(); i++)
            setupBoomMenu();
    }
}
