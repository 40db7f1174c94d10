// Stand-in for React Native's ReactActivity: it runs no JavaScript, but creates the native modules of
// the Application's packages for this activity and hands them out by name, as NativeModules does.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.HashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {

    private final Map<String, NativeModule> nativeModules = new HashMap<>();

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactApplicationContext context = new ReactApplicationContext(getApplication(), this);
        for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                // Duplicate names overwrite here; React Native throws unless
                // canOverrideExistingModule.
                nativeModules.put(module.getName(), module);
            }
        }
    }

    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }
}
