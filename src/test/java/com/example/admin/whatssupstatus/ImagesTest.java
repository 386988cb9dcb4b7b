/*
 * Robolectric tests that launch the app through Launch with three small images and some other
 * files in the status folder. They check that the images page lists only the images, that tapping
 * a row opens ShowImage on that file, and that swipe, download, share and folder copy in the
 * viewer act on the shown image. The width of each image tells which file is on screen.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ganeshapps.whatssupstatussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * The folder the list pages scan, under the external storage root.
     */
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /** Starts the app with three images, 10, 20 and 30 pixels wide, and other files in the statuses folder, and opens the 20-pixel one. */
    private ShowImage openSecondImage() throws Exception {
        statuses.mkdirs();
        // The width is 10 * (letter - 'a' + 1), so a.jpg is 10, b.png 20 and c.gif 30 pixels wide;
        // the text after the dot names the ImageIO format.
        for (String name : new String[] {"a.jpg", "b.png", "c.gif"})
            ImageIO.write(new BufferedImage(10 * (name.charAt(0) - 'a' + 1), 8, BufferedImage.TYPE_INT_RGB), name.substring(2), new File(statuses, name));
        // These three-byte files must be left out: d.mp4 is a video, e.txt is not an image, and
        // f.JPG is left out because the page's extension match is case-sensitive.
        for (String name : new String[] {"d.mp4", "e.txt", "f.JPG"})
            Files.write(new File(statuses, name).toPath(), new byte[] {1, 2, 3});
        // Goes through the launcher intent, the permission grant and the 2-second splash before
        // MainActivity is returned.
        MainActivity main = (MainActivity) Launch.start();
        WhatsAppImagesFragment page = (WhatsAppImagesFragment) main.getFragmentManager().getFragments().get(0);
        List<String> names = new ArrayList<>();
        for (StatusItem item : page.images)
            names.add(new File(item.getPath()).getName());
        // Sorted because the folder listing has no fixed order, while the expected list does.
        names.sort(null);
        assertEquals(List.of("a.jpg", "b.png", "c.gif"), names);

        // Takes the index of b.png in the page's own order, which is the order the row position
        // and the "pos" extra use.
        int second = page.images.indexOf(page.images.stream().filter(item -> item.getPath().endsWith("b.png")).findFirst().get());
        ListView list = (ListView) page.getView();
        list.getAdapter().getView(second, null, list).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The tap sends the whole list under "path" and the tapped index under "pos".
        assertEquals(page.images.size(), intent.getParcelableArrayListExtra("path").size());
        assertEquals(second, intent.getIntExtra("pos", -1));
        ShowImage viewer = (ShowImage) Launch.next(intent);
        // A drawable 20 pixels wide can only come from b.png, so the viewer opened on the tapped
        // file.
        assertEquals(20, shownImage(viewer).getDrawable().getIntrinsicWidth());
        return viewer;
    }

    private static ImageView shownImage(ShowImage viewer) {
        // The pager may hold neighbouring pages too; the first VISIBLE child is taken as the shown
        // page, and null means none is visible.
        for (int i = 0; i < viewer.viewPager.getChildCount(); i++)
            if (viewer.viewPager.getChildAt(i).getVisibility() == View.VISIBLE)
                return viewer.viewPager.getChildAt(i).findViewById(R.id.im);
        return null;
    }

    @Test
    public void listsTheImagesAndSwipesThroughThem() throws Exception {
        ShowImage viewer = openSecondImage();
        // From position 0 or 1 it swipes forward; from 2 it swipes back to 1. For example,
        // position 2 gives next 1 and a backward swipe, so next is always a real neighbour.
        int next = viewer.currentPosition < 2 ? viewer.currentPosition + 1 : 1;
        Launch.swipe(viewer.viewPager, next > viewer.currentPosition);
        assertEquals(next, viewer.currentPosition);
        String name = new File(viewer.images.get(next).getPath()).getName();
        // The expected width is rebuilt from the file's first letter, so for example c.gif must
        // show 30 pixels.
        assertEquals(10 * (name.charAt(0) - 'a' + 1), shownImage(viewer).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void downloadCopiesTheShownImageIntoTheDownloadFolder() throws Exception {
        ShowImage viewer = openSecondImage();
        // Child 0 is the face of the menu; children 1 and 2 are the download and share buttons,
        // told apart by their icons.
        assertEquals(3, viewer.menuButton.getChildCount());
        assertEquals(R.drawable.ic_file_download_black_24dp, shadowOf(((ImageView) viewer.menuButton.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_share_black_24dp, shadowOf(((ImageView) viewer.menuButton.getChildAt(2)).getDrawable()).getCreatedFromResId());
        Launch.checkDownload(viewer.menuButton, new File(statuses, "b.png"), ".png");
    }

    @Test
    public void shareSendsTheShownImage() throws Exception {
        ShowImage viewer = openSecondImage();
        Launch.tapMenu(viewer.menuButton, 1);
        // The expected type is image/jpeg even though the shared file is b.png.
        Launch.checkShare(viewer, "image/jpeg", new File(statuses, "b.png"));
    }

    @Test
    public void copyFileOrDirCopiesAFolder() throws Exception {
        ShowImage viewer = openSecondImage();
        // The viewer's copyFileOrDir is passed in as the folder-copying function.
        Launch.checkCopies(viewer::copyFileOrDir, ".png");
    }
}
