/*
 * Robolectric tests that launch MainActivity inside MainApplication and check what it does on
 * start, on pause and resume, on an activity result, and what the WeChat callback activity does.
 * They check this through what JPushInterface, PgyUpdateManager and UMShareAPI log, and through
 * Robolectric's shadows. launch runs create, start and resume through setup(). grant marks a
 * permission as held by the whole application before the next launch checks it.
 */
package com.wellania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cboy.rn.splashscreen.SplashScreenModule;
import com.wellania.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Launches MainApplication and MainActivity as Android does: the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean logged(String tag, String message) {
        // Matches on a prefix because the logged messages end with a context or intent string. For
        // example "init " plus the context is matched by "init".
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(message));
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    @Test
    public void startShowsSplashAndReachesPushUpdatesShareAndModules() {
        MainActivity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash dialog's content view is expected to hold a TextView showing "wellania" as
        // its first child.
        assertEquals("wellania", ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(logged("JPushInterface", "setDebugMode false"));
        assertTrue(logged("JPushInterface", "init"));
        // PgyUpdateManager logs either "update available" or "no update available", so any entry
        // under its tag shows that registration ran.
        assertFalse(ShadowLog.getLogsForTag("PgyUpdateManager").isEmpty());
        assertTrue(logged("UMShareAPI", "get"));
        assertTrue(activity.getNativeModule("UpdateApp") instanceof UpdateApp);
        assertTrue(activity.getNativeModule("SplashScreen") instanceof SplashScreenModule);
    }

    @Test
    public void splashScreenModuleHidesTheSplash() {
        MainActivity activity = launch();

        ((SplashScreenModule) activity.getNativeModule("SplashScreen")).hide();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutCoarseLocationAsksForThePermissionsNotGranted() {
        PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        // On first launch nothing is granted, so all five permissions are expected in this order,
        // with request code 2.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_SMS", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"}, request.requestedPermissions);

        grant("android.permission.CALL_PHONE");
        // With CALL_PHONE granted, a new launch asks for the other four, so only ungranted
        // permissions are requested.
        assertEquals(4, shadowOf(launch()).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void withCoarseLocationAsksForNothing() {
        grant("android.permission.ACCESS_COARSE_LOCATION");

        // With coarse location held, the test expects no request at all, even though the other
        // four permissions are still ungranted.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void pauseAndResumeReachPush() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clearing the log drops the onResume that setup() already caused, so the check below sees
        // only the resume triggered here.
        ShadowLog.clear();

        controller.pause();
        assertTrue(logged("JPushInterface", "onPause"));
        controller.resume();
        assertTrue(logged("JPushInterface", "onResume"));
    }

    @Test
    public void activityResultsReachShare() {
        Intent data = new Intent("share");

        launch().onActivityResult(7, -1, data);

        // Expects requestCode 7, resultCode -1 (Activity.RESULT_OK) and the intent to reach
        // UMShareAPI unchanged.
        assertTrue(logged("UMShareAPI", "onActivityResult 7 -1 " + data));
    }

    @Test
    public void weChatCallbackHandlesItsIntentAndFinishes() {
        Intent intent = new Intent("wechat");

        // WXEntryActivity is expected to log the intent it was opened with and finish during
        // setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
        assertTrue(logged("WXCallbackActivity", "handled " + intent));
    }
}
