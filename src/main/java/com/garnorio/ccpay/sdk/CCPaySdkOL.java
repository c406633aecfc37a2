package com.garnorio.ccpay.sdk;

import android.os.Handler;

/**
 * SDK 的主线程 Handler。
 */
public class CCPaySdkOL {

    public static Handler getHandler() {
        return CCPaySdk.getInstance().getHandler();
    }
}
