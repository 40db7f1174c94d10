/*
 * Gives JavaScript an updateDialog method under the module name UpdateApp, which asks Pgyer for a
 * newer build through the activity returned by MainActivity.getMainActivity. When an update
 * exists, a dialog shows the release note, and its button starts downloading the reported URL.
 * When none exists, the JavaScript callback is invoked with no arguments.
 */
package com.wellania;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

/**
 * Android 结合蒲公英检查更新
 */

public class UpdateApp extends ReactContextBaseJavaModule {

    private ReactContext reactContext;

    public UpdateApp(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "UpdateApp";
    }

    @Override
    public boolean canOverrideExistingModule() {
        // Returning true lets this module replace another module registered under the same name.
        return true;
    }

    /**
     *  弹出下载框
     * @param noUpdateCallback
     */
    @ReactMethod
    public void updateDialog(final Callback noUpdateCallback) {
        PgyUpdateManager.register(MainActivity.getMainActivity(), new UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(final String result) {
                // Returns early when the activity is already finishing, so no dialog is attached
                // to a closing window.
                if (MainActivity.getMainActivity().isFinishing()) {
                    return;
                }
                final AppBean appBean = getAppBeanFromString(result);
                new AlertDialog.Builder(MainActivity.getMainActivity())
                        .setTitle("更新")
                        .setMessage(appBean.getReleaseNote())
                        .setNegativeButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        startDownloadTask(MainActivity.getMainActivity(),appBean.getDownloadURL());
                                    }
                                }).show();
            }
            @Override
            public void onNoUpdateAvailable() {
                // Only the no-update path reports back to JavaScript; the update path ends in the
                // dialog.
                noUpdateCallback.invoke();
            }
        });
    }
}
