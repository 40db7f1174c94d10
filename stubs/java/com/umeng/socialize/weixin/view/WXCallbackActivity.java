// Stand-in for Umeng's WeChat callback activity: it takes the intent that WeChat opens it with,
// logs it, and finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only logs; Umeng's parses the WeChat response.
        Log.i("WXCallbackActivity", "handled " + getIntent());
        finish();
    }
}
