/*
 * Registers the app's native modules with React Native. The host built here lists the
 * splash-screen package and UpdateAppPackage, and getReactNativeHost hands that host to React
 * Native, which asks it for those packages.
 */
package com.wellania;

import android.app.Application;

import com.cboy.rn.splashscreen.SplashScreenReactPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    /**
     * The host is created once with the Application, so every call to getReactNativeHost returns
     * this same instance.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost() {
        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(
                    new SplashScreenReactPackage(),
                    new UpdateAppPackage()
            );
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
