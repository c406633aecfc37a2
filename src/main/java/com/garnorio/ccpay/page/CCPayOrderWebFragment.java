package com.garnorio.ccpay.page;

import android.view.View;

import com.garnorio.ccpay.js.CCPayOrderJs;

/**
 * 自定义fragment，用于加载支付订单
 */
public class CCPayOrderWebFragment extends BaseWebFragment {

    // 交互互调
    private CCPayOrderJs payOrderJs;

    @Override
    public void initViews(View view) {
        // The base setup runs first so the web view exists. setPayOrderJs must be called before
        // this, or null is registered as ccPayOrderJs.
        super.initViews(view);
        // 添加交互
        addJavascriptInterface(payOrderJs, "ccPayOrderJs");
    }


    /**
     * 设置交互
     */
    public void setPayOrderJs(CCPayOrderJs payOrderJs) {
        this.payOrderJs = payOrderJs;
    }

    /**
     * 清理掉webview中加载的请求信息
     */
    public void clearCache() {
        // Does nothing before the web view exists. clearCache(true) also removes cached files on
        // disk.
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearFormData();
        }
    }

    /**
     * Runs a script of the order page (answers to what the page asked of the app).
     */
    public void callScript(String script) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:" + script);
        }
    }
}
