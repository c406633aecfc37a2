package com.garnorio.ccpay.js;

import android.webkit.JavascriptInterface;

/**
 * The order page's script object "ccPayOrderJs": the page hands over the order it created with
 * the chosen pay type, or asks for its pay page to be taken down.
 */
public abstract class CCPayOrderJs {

    @JavascriptInterface
    public abstract void wakeUpPayChannel(String json, String payType);

    @JavascriptInterface
    public abstract void removePayFragment();
}
