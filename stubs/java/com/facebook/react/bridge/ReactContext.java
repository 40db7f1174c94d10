// Stand-in for React Native's ReactContext: the application's context, with the activity in front.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {

    private final Activity currentActivity;

    public ReactContext(Context base, Activity currentActivity) {
        super(base);
        this.currentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
