// Stand-in for JPush's JPushInterface. The push service and its servers can't be had here, so each
// call is only logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debugMode) {
        Log.i(TAG, "setDebugMode " + debugMode);
    }

    /**
     * Only logs; JPush's init starts its push service.
     */
    public static void init(Context context) {
        Log.i(TAG, "init " + context);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context);
    }
}
