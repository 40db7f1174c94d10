/*
 * Initialises the Umeng share SDK by fetching its instance for the given activity.
 */
package com.wellania.module;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;

public class ShareModule {

    /**
     * 友盟分享初始化
     */
    public static void initSocialSDK(Activity activity) {
        UMShareAPI.get(activity);
    }
}
