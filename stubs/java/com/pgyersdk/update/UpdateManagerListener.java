// Stand-in for Pgyer's UpdateManagerListener: told whether a newer release is out, with helpers to
// read that release and to download it.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.pgyersdk.javabean.AppBean;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {

    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        try {
            JSONObject release = new JSONObject(result);
            return new AppBean(release.getString("releaseNote"), release.getString("downloadURL"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Only fires ACTION_VIEW; Pgyer's SDK downloads the file itself.
     */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
