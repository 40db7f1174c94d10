/*
 * Hosts the React Native screen registered as "wellania" and starts the native services around it,
 * in this order inside onCreate: splash screen, JPush, location permission request, Pgyer update
 * registration and Umeng sharing. The constructor stores each new instance in a static field so
 * that bridge modules such as UpdateApp can reach the running activity. Pause, resume and
 * activity-result callbacks are forwarded to JPush and Umeng.
 */
package com.wellania;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.cboy.rn.splashscreen.SplashScreen;
import com.facebook.react.ReactActivity;
import com.wellania.module.ShareModule;
import com.wellania.util.PermissionUtils;
import com.pgyersdk.update.PgyUpdateManager;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends ReactActivity{

    /**
     * Set by the constructor, so it holds the most recently created instance, which is not
     * necessarily one that is still alive.
     */
    private static MainActivity mainActivity;
    //android获取一些权限
    private String[] permissionArray = {
            "android.permission.CALL_PHONE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_SMS",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "wellania";
  }

    @Override
  protected void onCreate(Bundle savedInstanceState){
      // Called before super.onCreate, so the splash is already up while the React setup inside
      // super.onCreate runs.
      SplashScreen.show(this);
      super.onCreate(savedInstanceState);
      // 极光推送
      JPushInterface.setDebugMode(false);
      JPushInterface.init(this);
      //请求定位权限
      isPermissionLocal();
      // 蒲公英注册
      PgyUpdateManager.register(this);
      // 友盟分享
      ShareModule.initSocialSDK(this);
  }

    public MainActivity(){
        mainActivity = this;
    }
    //获取当前activity
    public static  MainActivity getMainActivity(){
        return mainActivity;
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }


    /**
     * 判断是否有权限
     */
    public void isPermissionLocal() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            int targetSdkVersion = info.applicationInfo.targetSdkVersion;
            // Runtime permissions apply only when the device runs API 23 or later and the app also
            // targets 23 or later; otherwise nothing is requested here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
                // Only coarse location is checked, but if it is missing the whole permissionArray
                // is requested under request code 2.
                int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.checkPermissionArray(this, permissionArray, 2);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 友盟分享*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
