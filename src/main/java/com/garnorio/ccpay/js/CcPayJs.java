package com.garnorio.ccpay.js;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.utils.Logger;

/**
 * The SDK pages' script object "ccpayJs": phone, QQ, outer links, downloads, new web pages and
 * the wallet. The page's bridge carries each call out on the main thread.
 */
public abstract class CcPayJs {

    @JavascriptInterface
    public void callPhone(String phone) {
        Logger.logAsArray("callPhone:" + phone);
    }

    @JavascriptInterface
    public abstract void contactQQ(String qq);

    @JavascriptInterface
    public abstract void openOuterUrl(String url);

    @JavascriptInterface
    public void openUrl(String url) {
        Logger.logAsArray("download:" + url);
    }

    @JavascriptInterface
    public abstract void openWeb(String url, String title, boolean isNew);

    @JavascriptInterface
    public abstract void toRecharge();
}
