// Stand-in for Umeng's UMShareAPI. The share and sign-in service can't be had here: the one instance
// only logs what it is handed.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    private static final String TAG = "UMShareAPI";
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        Log.i(TAG, "get " + context);
        return instance;
    }

    /**
     * Only logs; Umeng routes results to share callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
