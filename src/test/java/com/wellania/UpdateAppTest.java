/*
 * Calls UpdateApp.updateDialog as JavaScript would, with a callback that counts its calls, after
 * choosing the release PgyUpdateManager reports. The tests treat versionCode 2 as newer than the
 * installed app and versionCode 1 as not, so they assume an installed version code of 1.
 */
package com.wellania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.pgyersdk.update.PgyUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** UpdateApp as the app's package registers it, called as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {

    private static final String UPDATE = "{versionCode: 2, releaseNote: '修复', downloadURL: 'http://localhost/2.apk'}";

    private int callbacks;

    private MainActivity updateDialog(String latestRelease) {
        // The release is set before launch, so that the start-up registration and the module's
        // call both see it.
        PgyUpdateManager.setLatestRelease(latestRelease);
        MainActivity activity = MainActivityTest.launch();
        ((UpdateApp) activity.getNativeModule("UpdateApp")).updateDialog(args -> callbacks++);
        return activity;
    }

    @After
    public void noRelease() {
        // The release is a static value kept for the whole test run, so clearing it stops one
        // test's release from reaching the next.
        PgyUpdateManager.setLatestRelease(null);
    }

    @Test
    public void withoutUpdateCallsJavaScriptBack() {
        updateDialog("{versionCode: 1, releaseNote: 'same', downloadURL: 'http://localhost/1.apk'}");

        // With no newer release, JavaScript is called back once and no dialog appears.
        assertEquals(1, callbacks);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateShowsTheReleaseNoteWithOneButton() {
        updateDialog(UPDATE);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("更新", shadowOf(dialog).getTitle().toString());
        assertEquals("修复", shadowOf(dialog).getMessage().toString());
        // The dialog's only confirm button is expected to be the negative button, labelled 确定.
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // While the dialog is open, JavaScript is not yet called back.
        assertEquals(0, callbacks);
    }

    @Test
    public void confirmDownloadsTheRelease() {
        MainActivity activity = updateDialog(UPDATE);

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted before the started activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Confirming is expected to start an ACTION_VIEW intent on the release's downloadURL.
        assertEquals("http://localhost/2.apk", download.getDataString());
    }
}
