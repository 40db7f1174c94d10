/*
 * Exposes the UpdateApp native module to JavaScript and nothing else. React Native calls
 * createNativeModules with its application context, and the package answers with one UpdateApp
 * bound to that context, no JavaScript modules and no view managers.
 */
package com.wellania;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class UpdateAppPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new UpdateApp is built on each call, so each context gets its own module.
        return Collections.<NativeModule>singletonList(new UpdateApp(reactContext));
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
