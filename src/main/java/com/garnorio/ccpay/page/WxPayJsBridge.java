/*
 * JavaScript bridge for the payment page. JavaScript interface calls arrive on a WebView
 * background thread, so each result is wrapped in a PayResultRunnable and posted through the
 * fragment.
 */
package com.garnorio.ccpay.page;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.WxPayJs;

/**
 * 用于透传微信支付状态的js桥梁
 */
class WxPayJsBridge extends WxPayJs {
    final WxPayWebFragment page;

    public WxPayJsBridge(WxPayWebFragment page) {
        this.page = page;
    }

    @Override
    @JavascriptInterface
    public void onPayResult(final int result) {
        this.page.post(new PayResultRunnable(this, result));
    }
}
