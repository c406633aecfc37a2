package com.garnorio.ccpay.js;

import android.webkit.JavascriptInterface;

/**
 * The WeChat H5 pay page's script object "weixinPayListener": the page reports the pay result.
 */
public abstract class WxPayJs {

    @JavascriptInterface
    public abstract void onPayResult(int result);
}
