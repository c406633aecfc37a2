package com.garnorio.ccpay.js;

import android.webkit.JavascriptInterface;

/**
 * The welfare-card page's script object: the page starts payment for a card order.
 */
public abstract class CcPayWelfareCardJs {

    @JavascriptInterface
    public abstract void startWelfareCardOrderInfo(String lionOrderId, String itemId);
}
