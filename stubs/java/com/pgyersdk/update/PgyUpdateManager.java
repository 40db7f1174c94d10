// Stand-in for Pgyer's update SDK. Pgyer's release server can't be had here: the latest release it
// would report is held here as JSON (versionCode, releaseNote, downloadURL), and there is none until
// a caller sets one.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public class PgyUpdateManager {

    private static final String TAG = "PgyUpdateManager";
    private static String latestRelease;

    public static void setLatestRelease(String release) {
        latestRelease = release;
    }

    public static void register(Activity activity) {
        register(activity, new UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(String result) {
                Log.i(TAG, "update available " + result);
            }

            @Override
            public void onNoUpdateAvailable() {
                Log.i(TAG, "no update available");
            }
        });
    }

    /**
     * Answers at once from latestRelease; Pgyer's SDK asks its server.
     */
    public static void register(Activity activity, UpdateManagerListener listener) {
        try {
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (latestRelease != null && new JSONObject(latestRelease).getInt("versionCode") > installed) {
                listener.onUpdateAvailable(latestRelease);
            } else {
                listener.onNoUpdateAvailable();
            }
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
