/*
 * Robolectric tests of the splash: the storage request it makes on launch, the exact 2-second wait
 * before MainActivity after Allow, closing on Deny or on an empty answer, and skipping the request
 * when storage is already granted.
 */
package com.example.admin.whatssupstatus;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Order matters, because the request is compared element by element.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    @Test
    public void launcherStartWithAllowOpensMainWithItsTwoPagesAfterTwoSeconds() throws Exception {
        Activity splash = Launch.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Consumes the start recorded for the permission dialog, so later checks see only the
        // starts made by the splash itself.
        shadowOf(splash).getNextStartedActivity(); // the permission dialog

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Launch.answer(splash, STORAGE, new int[] {0, 0});
        // At 1999 ms nothing has started; one more millisecond starts MainActivity and finishes
        // the splash, so the delay is exactly 2000 ms.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) Launch.next(shadowOf(splash).getNextStartedActivity());
        // Only one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        LinearLayout tabs = main.mViewPager.getPagerTitleStrip();
        assertEquals(2, tabs.getChildCount());
        assertEquals("Whatssup Images", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Whatssup Videos", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    @Test
    public void denyOrAnEmptyAnswerClosesTheSplash() throws Exception {
        Activity denied = Launch.launch();
        shadowOf(denied).getNextStartedActivity(); // the permission dialog
        // -1 is PERMISSION_DENIED, given here for both permissions.
        denied.onRequestPermissionsResult(10, STORAGE, new int[] {-1, -1});
        Activity cancelled = Launch.launch();
        shadowOf(cancelled).getNextStartedActivity();
        // An empty answer, with no permissions and no results, must be treated like a denial.
        cancelled.onRequestPermissionsResult(10, new String[0], new int[0]);
        // Runs past the 2 seconds so that any delayed start would be recorded.
        ShadowLooper.idleMainLooper(2, SECONDS);

        assertTrue(denied.isFinishing());
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());
    }

    @Test
    public void alreadyGrantedAsksNothingAndGoesFullScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity splash = Launch.launch();
        // Nothing is requested when both permissions are already granted.
        assertNull(shadowOf(splash).getLastRequestedPermission());

        splash.onWindowFocusChanged(true);
        // The value expected for the flags set when the window gains focus.
        assertEquals(5894, splash.getWindow().getDecorView().getSystemUiVisibility());

        ShadowLooper.idleMainLooper(2, SECONDS);
        // The splash still moves on to MainActivity after 2 seconds.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
