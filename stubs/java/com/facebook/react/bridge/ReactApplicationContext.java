// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    /**
     * Unlike React Native's, this constructor also fixes the current activity.
     */
    public ReactApplicationContext(Context base, Activity currentActivity) {
        super(base, currentActivity);
    }
}
