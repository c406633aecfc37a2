/*
 * Lazily created process-wide singleton, plus a static helper that stores two OneKeyCallback
 * values on the SdkManager singleton.
 */
package app.core;

import auth.onekey.OneKeyCallback;
import quicklogin.dispatch.SdkManager;

public final class InstanceHolder {
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built object to other
     * threads.
     */
    public static volatile InstanceHolder instance;

    public static InstanceHolder getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                if (instance == null) {
                    instance = new InstanceHolder();
                }
            }
        }
        return instance;
    }

    public static void setCallbacks(OneKeyCallback attemptsExceededCallback, OneKeyCallback permissionDeniedInterceptor) {
        // Throws NullPointerException when the first callback is null, before SdkManager is
        // touched; the interceptor may be null.
        attemptsExceededCallback.toString();
        SdkManager manager = SdkManager.getInstance();
        manager.attemptsExceededCallback = attemptsExceededCallback;
        manager.permissionDeniedInterceptor = permissionDeniedInterceptor;
        if (permissionDeniedInterceptor != null) {
            permissionDeniedInterceptor.toString();
        }
    }
}
