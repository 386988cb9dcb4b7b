/*
 * Full-screen pager over status videos passed in the starting intent, with a menu whose first
 * button copies the current video into a gallery folder and whose second shares it, plus ad calls
 * woven into swipes and presses. The position field ties these together: it starts from the
 * intent, the pager callback updates it on each page change, and downloadVideo and shareVideo read
 * it to pick the item. copyVideo and copyFile do the copying; VideoPagerAdapter builds each page
 * with a thumbnail that opens the video in a viewer on tap.
 */
package com.example.admin.whatssupstatus;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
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

public class ShowVideo extends android.support.v7.app.e
{
    VideoPagerAdapter adapter;
    int position;
    ViewPager viewPager;
    BoomMenuButton boomMenu;
    /**
     * Replaced in onCreate by the intent's list; the empty list only exists until then.
     */
    ArrayList<StatusItem> items = new ArrayList<>();

    FrameLayout bannerContainer;

    private void scanMedia(File file)
    {
        // Only queues a scan of this path; the completion callback ignores its result.
        String[] paths = new String[] {file.toString()};
        MediaScannerConnection.scanFile(getApplicationContext(), paths, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    /**
     * Copies in 1024-byte chunks. A missing source throws, like any I/O error, to the caller; the
     * streams are closed either way.
     */
    public static void copyFile(File src, File dest) throws IOException
    {
        if (!src.exists()) {
            System.out.println(src + " doesnot exist");
            throw new IOException(src + " doesnot exist");
        } else {
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[1024];

                int len;
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // len bytes just read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }


    /**
     * Each call adds one button with the next icon from IconCycler, so successive calls get
     * alternating icons; every button shares the listener below, which tells them apart by
     * buttonIndex.
     */
    private void setupBoomMenu()
    {
        boomMenu.a(new j.a()
                .b(IconCycler.nextIcon())
                .a(new com.nightonke.boommenu.b.i() {
                    @Override
                    public void a(int buttonIndex) {
                        switch (buttonIndex) {
                            case 0:
                                // When launchCount becomes exactly 2 an interstitial is tried, and
                                // the same press still counts toward countAndShowAd, so both can
                                // fire on one press; any other value skips the first call.
                                AppPrefs.launchCount++;
                                if (AppPrefs.launchCount == 2)
                                    AdManager.showInterstitial(getApplicationContext());
                                AdManager.countAndShowAd(getApplicationContext());
                                downloadVideo();
                                break;

                            case 1:
                                // Sharing tries an interstitial on every press, with no counting.
                                AdManager.showInterstitial(getApplicationContext());
                                shareVideo();
                                break;
                        }
                    }
                }));
    }

    private void downloadVideo()
    {
        // Target folder is "Whatsapp Status" under the external storage root; copyVideo adds the
        // timestamped file name.
        String galleryPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator +"Whatsapp Status";
        boolean copied = copyVideo(items.get(position).getPath(),galleryPath);
        Snackbar.a(findViewById(R.id.vig), copied ? "Download Success" : "Download Failed", -1)
                .a();

    }
    private void shareVideo()
    {
        File file = new File(items.get(position).getPath());
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("video/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent,""));
    }

    /**
     * The destination is dst/Photo_<millis>.mp4; a clock value of 123456 ms gives
     * Photo_123456.mp4. For a directory source, each child goes into that new folder under its own
     * fresh timestamped name. Returns whether everything was copied.
     */
    public boolean copyVideo(String src, String dst){
        try
        {
            String fileName="Photo_" + new Date().getTime() + ".mp4";
            File source = new File(src);
            File dest = new File(dst,fileName);
            // The scan is queued for the destination path before any bytes are copied.
            scanMedia(dest);

            if (source.isDirectory()) {
                if (!dest.exists()) {
                    //if dst folder doesn't exist, create one
                    dest.mkdir();
                }
                // list() returns null when the folder cannot be listed; the loop then throws, and
                // the catch turns that into false.
                String[] filePaths = source.list();
                for (String filePath : filePaths) {
                    //recursive copy
                    if (!copyVideo(new File(source, filePath).toString(),dest.toString()))
                        return false;
                }
            } else {
                copyFile(source, dest);
            }
            return true;
        }
        catch (Exception e)
        {
            // Any exception, including the IOException from copyFile for a missing source, is
            // printed and reported as false.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);

        bannerContainer = findViewById(R.id.ban);
        // The banner is built only when AppPrefs enables it; otherwise bannerContainer stays as
        // laid out.
        if (AppPrefs.isBannerEnabled(getApplicationContext()))
            AdManager.showBanner(bannerContainer, getApplicationContext());

        if (AppPrefs.interstitialPending)
        {
            // The flag is cleared before showing, so a pending interstitial is tried once, by the
            // first ShowVideo created after it was set.
            AppPrefs.interstitialPending = false;
            AdManager.showInterstitial(getApplicationContext());
        }

        // Extras use the keys "pathh" and "poss"; position defaults to 0 when absent, and the same
        // index opens the pager.
        items = getIntent().getParcelableArrayListExtra("pathh");
        position = getIntent().getIntExtra("poss",0);
        viewPager = findViewById(R.id.video_vp);
        adapter = new VideoPagerAdapter(getApplicationContext(),items,position);
        viewPager.setAdapter(adapter);
        adapter.c();
        viewPager.setCurrentItem(position);
        // The second callback stores the page index that downloadVideo and shareVideo read. The
        // third counts each swipe once, when the pager comes to rest (0: idle), toward the
        // interstitial threshold.
        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int page) {
                position = page;
            }

            @Override
            public void b(int state) {
                if (state == 0)
                    AdManager.countAndShowAd(getApplicationContext());
            }
        });

        boomMenu = findViewById(R.id.bmb1);
        assert boomMenu != null;
        boomMenu.setButtonEnum(c_2.SimpleCircle);
        boomMenu.setPiecePlaceEnum(com.nightonke.boommenu.c.d.DOT_2_2);
        boomMenu.setButtonPlaceEnum(com.nightonke.boommenu.b.e.SC_2_2);
        // One setupBoomMenu call, and so one button, per count returned by
        // getPiecePlaceEnum().a().
        for (int i = 0; i < boomMenu.getPiecePlaceEnum().a(); i++)
            setupBoomMenu();
    }

    /**
     * Pages are the videolayout views themselves: instantiation adds the inflated root to the
     * pager and returns it as the key, the identity check matches on it, and removal casts the key
     * back to a View.
     */
    public class VideoPagerAdapter extends aa
    {
        Context context;
        int initialPosition;
        ArrayList<StatusItem> items;
        LayoutInflater inflater;

        public VideoPagerAdapter(Context context, ArrayList<StatusItem> items, int initialPosition)
        {
            this.context = context;
            this.items = items;
            this.initialPosition = initialPosition;
        }

        @Override
        public int a(Object object)
        {
            return -2;
        }

        @Override
        public Object a(ViewGroup container, final int position)
        {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout= inflater.inflate(R.layout.videolayout,container,false);
            ImageView preview = layout.findViewById(R.id.im1);
            // The preview image is loaded from the item's path into im1.
            com.a.a.c_2.b(context).a(items.get(position).getPath()).a(preview);
            preview.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Uses this page's own position, captured when the page was built, not the
                    // activity's current position field.
                    File file = new File(items.get(position).getPath());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority string must match a FileProvider declared for the app, and the
                    // file must fall under that provider's configured roots, or this call throws.
                    Uri uri = FileProvider.a(context, "com.example.statussaver.provider",file);
                    intent.setDataAndType(uri, "video/mp4");
                    startActivity(intent);
                }
            });
            container.addView(layout);
            return layout;
        }

        @Override
        public void a(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean a(View view, Object object)
        {
            // Page keys are the videolayout roots.
            return view == object;
        }

        @Override
        public int b()
        {
            return items.size();
        }
    }
}
