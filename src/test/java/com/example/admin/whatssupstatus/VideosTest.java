/*
 * Robolectric tests of the videos tab and its viewer. Each test starts with openFirstVideo, which
 * writes fixture files into the statuses folder and launches the app. It then checks that the
 * second fragment lists only the two .mp4 files, clicks the a.mp4 row and opens ShowVideo from the
 * intent that click started. The tests then drive that viewer by swiping, by tapping the shown
 * page through play, or through the boom menu using the Launch helpers.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.ganeshapps.whatssupstatussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /** Starts the app with the videos a.mp4 and b.mp4 beside an image and other files, and opens a.mp4. */
    private ShowVideo openFirstVideo() throws Exception {
        statuses.mkdirs();
        // Each file holds its own name as bytes, so a later read shows which file was opened.
        // c.jpg, d.txt and the upper-case e.MP4 must all be left out of the list.
        for (String name : new String[] {"a.mp4", "b.mp4", "c.jpg", "d.txt", "e.MP4"})
            Files.write(new File(statuses, name).toPath(), name.getBytes());
        MainActivity main = (MainActivity) Launch.start();
        VideosFragment page = (VideosFragment) main.getFragmentManager().getFragments().get(1);
        assertEquals(2, page.videos.size());
        // The list order is not assumed: first is the index of a.mp4 (0 or 1), and the other row
        // must be b.mp4.
        int first = page.videos.get(0).getPath().endsWith("a.mp4") ? 0 : 1;
        assertTrue(page.videos.get(1 - first).getPath().endsWith("b.mp4"));

        ListView list = (ListView) page.getView();
        list.getAdapter().getView(first, null, list).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(2, intent.getParcelableArrayListExtra("pathh").size());
        // The -1 default makes the check fail if poss is missing, and pathh must carry both
        // videos, not only the tapped one.
        assertEquals(first, intent.getIntExtra("poss", -1));
        ShowVideo viewer = (ShowVideo) Launch.next(intent);
        assertEquals(first, viewer.position);
        return viewer;
    }

    /** Taps the page on screen and returns the intent it starts. */
    private static Intent play(ShowVideo viewer) {
        // The pager keeps off-screen pages as GONE children, so the VISIBLE child is the current
        // page and only its im1 is tapped.
        for (int i = 0; i < viewer.viewPager.getChildCount(); i++)
            if (viewer.viewPager.getChildAt(i).getVisibility() == View.VISIBLE)
                viewer.viewPager.getChildAt(i).findViewById(R.id.im1).performClick();
        return shadowOf(viewer).getNextStartedActivity();
    }

    @Test
    public void listsTheVideosAndSwipesThroughThem() throws Exception {
        ShowVideo viewer = openFirstVideo();
        // With two videos the other index is 1 - position: from 0 the swipe goes forward to 1, and
        // from 1 it goes back to 0.
        int other = 1 - viewer.position;
        Launch.swipe(viewer.viewPager, other > viewer.position);
        assertEquals(other, viewer.position);
        // a.mp4 was opened first, so the page reached by the swipe must play b.mp4.
        assertTrue(play(viewer).getData().getPath().endsWith("b.mp4"));
    }

    @Test
    public void tapPlaysTheVideoThroughTheFileProvider() throws Exception {
        ShowVideo viewer = openFirstVideo();
        Intent view = play(viewer);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = view.getData();
        assertEquals("com.example.statussaver.provider", uri.getAuthority());
        // The provider derives the type from the uri's extension, so the uri must still end in
        // .mp4.
        assertEquals("video/mp4", viewer.getContentResolver().getType(uri));
        try (InputStream in = viewer.getContentResolver().openInputStream(uri)) {
            // The bytes equal the file name because openFirstVideo wrote each file's name into it.
            assertArrayEquals("a.mp4".getBytes(), in.readAllBytes());
        }
    }

    @Test
    public void downloadCopiesTheShownVideoIntoTheDownloadFolder() throws Exception {
        ShowVideo viewer = openFirstVideo();
        Launch.checkDownload(viewer.boomMenu, new File(statuses, "a.mp4"), ".mp4");
    }

    @Test
    public void shareSendsTheShownVideo() throws Exception {
        ShowVideo viewer = openFirstVideo();
        Launch.tapMenu(viewer.boomMenu, 1);
        Launch.checkShare(viewer, "video/*", new File(statuses, "a.mp4"));
    }

    @Test
    public void copyVideoCopiesAFolder() throws Exception {
        ShowVideo viewer = openFirstVideo();
        Launch.checkCopies(viewer::copyVideo, ".mp4");
    }
}
