/*
 * Runs the app inside Robolectric the way a user would and also serves as the helper library for
 * the other tests. launch builds the splash from the launcher intent, and start grants its storage
 * request and advances 2 seconds to reach the next activity. The other helpers swipe, tap the
 * viewer's pop-out menu and check the results of share, download and copy. run is a test that
 * takes the same path, prints what each page lists and renders the screen to an image.
 */
package com.example.admin.whatssupstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.aa;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

/**
 * Starts the app the way the home screen does: the launcher intent, Allow on the permission
 * request, the splash's 2 seconds, then MainActivity. With -Dstatuses=DIR the files of DIR are
 * first copied into the statuses folder. Prints the screen and saves it as target/screen.png.
 * The tests start the app and act on it through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** The splash activity, started from the app's launcher intent. */
    static Activity launch() throws Exception {
        // The launcher intent names the splash, so the manifest decides where the app begins.
        Application app = RuntimeEnvironment.getApplication();
        return next(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity of the intent and brings it on screen. */
    static Activity next(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must be explicit; setup
        // takes the activity through create, start and resume so its views exist and are visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Launches the app, answers the permission request with Allow and returns the activity on screen 2 seconds later. */
    static Activity start() throws Exception {
        Activity splash = launch();
        // Grants whatever the splash asked for, so this keeps working if the requested set
        // changes.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // An all-zero results array means every permission was granted, since PERMISSION_GRANTED
        // is 0.
        answer(splash, asked, new int[asked.length]);
        // The splash moves on from a delayed task; idling 2 seconds runs that task, and the
        // activity it started is the next one recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return next(shadowOf(splash).getNextStartedActivity());
    }

    /** Answers the permission request as the system's dialog does: the splash pauses, gets the answer, then resumes. */
    static void answer(Activity splash, String[] permissions, int[] results) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pausing first mirrors the system dialog covering the splash, so code that runs on resume
        // finds the answer already delivered.
        instrumentation.callActivityOnPause(splash);
        // Request code 10 matches the code the splash sends, as SplashActivityTest checks.
        splash.onRequestPermissionsResult(10, permissions, results);
        instrumentation.callActivityOnResume(splash);
    }

    /** A horizontal swipe across the view, to the next page or back. */
    static void swipe(View view, boolean toNext) {
        // A forward swipe drags the finger leftward from x 250 through 150 to 50, and a backward
        // swipe goes from 50 to 250; y stays at 100 and the three events are 10 ms apart.
        float from = toNext ? 250 : 50, to = toNext ? 50 : 250;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 100, 0));
    }

    /** Taps the pop-out menu's face, then its button. */
    static void tapMenu(ViewGroup menu, int button) {
        // The face opens the menu; buttons are counted from child 1, so button 0 is child 1 and
        // button 1 is child 2.
        menu.getChildAt(0).performClick();
        menu.getChildAt(button + 1).performClick();
    }

    /** Checks that the activity opened the chooser for an ACTION_SEND of the type with the file as its stream. */
    static void checkShare(Activity activity, String type, File file) {
        // This consumes the recorded start, so a second call sees the next one, or null.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent sits inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Taps download twice: the source is copied byte for byte with "Download Success", then, once it is gone, "Download Failed". */
    static void checkDownload(ViewGroup menu, File source, String extension) throws Exception {
        tapMenu(menu, 0);
        // This also proves that the first tap wrote exactly one file.
        File saved = onlyPhoto(new File(Environment.getExternalStorageDirectory(), "Whatsapp Status"), extension);
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Download Success", ShadowToast.getTextOfLatestToast());

        source.delete(); // the status expired
        // The source is gone this time, and the toast must report the failure.
        tapMenu(menu, 0);
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
    }

    /** The one file in the folder, named Photo_<millis><extension>. */
    static File onlyPhoto(File folder, String extension) {
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        // The extension is appended after an escaped dot, so ".png" gives the pattern
        // Photo_\d+\.png, which matches Photo_123.png but not Photo_.png.
        assertTrue(files[0].getName().matches("Photo_\\d+\\" + extension));
        return files[0];
    }

    /** Checks a viewer's copying of a folder: it becomes a folder of photos. */
    static void checkCopies(BiFunction<String, String, Boolean> copyFolder, String extension) throws Exception {
        File target = new File(Environment.getExternalStorageDirectory(), "target");
        File album = new File(Environment.getExternalStorageDirectory(), "album");
        target.mkdirs();
        album.mkdirs();
        Files.write(new File(album, "x").toPath(), new byte[] {4, 5, 6});
        // The function gets the source path first and the target second, and must return true.
        assertTrue(copyFolder.apply(album.getPath(), target.getPath()));
        // The folder is copied into target as one Photo_<millis> entry with the extension, and its
        // file x inside is renamed the same way, so onlyPhoto is applied twice to reach the bytes
        // 4, 5, 6.
        assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(onlyPhoto(onlyPhoto(target, extension), extension).toPath()));
    }

    @Test
    public void run() throws Exception {
        // Set with -Dstatuses=DIR on the command line; without it the run sees the statuses folder
        // empty or absent.
        String statuses = System.getProperty("statuses");
        if (statuses != null) {
            File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
            folder.mkdirs();
            // Files.copy without options throws if a file of that name already exists in the
            // statuses folder.
            for (File file : new File(statuses).listFiles())
                Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
        }
        Activity activity = start();
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        aa pages = ((MainActivity) activity).mViewPager.getViewPager().getAdapter();
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        for (int page = 0; page < pages.b(); page++) {
            Fragment fragment = fragments.get(page);
            // Each page is either an images fragment or a videos fragment, and its row list is
            // read directly.
            List<StatusItem> rows = fragment instanceof WhatsAppImagesFragment ? ((WhatsAppImagesFragment) fragment).images : ((VideosFragment) fragment).videos;
            System.out.println("Page " + page + ": " + pages.b(page) + ", " + rows.size() + " rows");
            for (StatusItem row : rows)
                System.out.println("  " + new File(row.getPath()).getName());
        }
        View screen = activity.getWindow().getDecorView();
        // Renders the decor view at its laid-out size into an ARGB_8888 bitmap; this needs the
        // NATIVE graphics mode set on the class to draw real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so a target folder must exist there; PNG
        // is lossless, so the quality 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
