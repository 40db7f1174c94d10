/*
 * Asks the user, in a single request, only for the permissions in the given array that the app
 * does not yet hold.
 */
package com.wellania.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 请求尚未获得的权限
     */
    public static void checkPermissionArray(Activity activity, String[] permissionArray, int requestCode) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissionArray) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When every permission is already granted, no request is made, so no permission result
        // arrives for requestCode.
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
        }
    }
}
