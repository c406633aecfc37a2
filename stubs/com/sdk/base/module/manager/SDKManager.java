package com.sdk.base.module.manager;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Stand-in for the carrier operator SDK's manager (not served by any registry): its switches and
 * the release of the cellular channel a request had bound the process to.
 */
public final class SDKManager {
    /** Whether gateway answers are kept in the response cache. */
    public static volatile boolean b;
    /** Whether the operator SDK logs its requests. */
    public static volatile boolean debug;

    private SDKManager() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /** Unbinds the process from the cellular channel, so traffic uses the default network again. */
    public static void b(Context context) {
        if (context == null) {
            return;
        }
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                connectivity.bindProcessToNetwork(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
