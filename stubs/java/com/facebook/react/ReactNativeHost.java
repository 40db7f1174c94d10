// Stand-in for React Native's ReactNativeHost: it names the packages whose native modules the app registers.
package com.facebook.react;

import java.util.List;

/**
 * No-argument here; React Native's ReactNativeHost takes the Application.
 */
public abstract class ReactNativeHost {
    protected abstract List<ReactPackage> getPackages();
}
