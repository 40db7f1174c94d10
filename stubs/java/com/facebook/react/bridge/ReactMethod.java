// Stand-in for React Native's ReactMethod: marks a native method that JavaScript may call.
package com.facebook.react.bridge;

/**
 * Lacks runtime retention, unlike React Native's, so reflection cannot see it.
 */
public @interface ReactMethod {
}
