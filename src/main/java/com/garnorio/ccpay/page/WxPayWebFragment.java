package com.garnorio.ccpay.page;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.garnorio.ccpay.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 特殊的WebView界面，用于解决微信支付
 */
public class WxPayWebFragment extends BaseWebFragment {

    private PayResultListener payListener;

    public static PayResultListener getPayListener(WxPayWebFragment fragment) {
        return fragment.payListener;
    }

    @Override
    public void releaseViews() {
        super.releaseViews();
        // Once the listener is cleared, any result posted after release is dropped by
        // PayResultRunnable.
        payListener = null;
    }

    @Override
    public Map getHeaders() {
        Map headers = new HashMap();
        // The map holds only this fixed Referer entry.
        headers.put("Referer", "http://merchant.example");
        return headers;
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // 增加交互
        addJavascriptInterface(new WxPayJsBridge(this), "weixinPayListener");
    }

    @Override
    public void setUrl(String url) {
        super.setUrl(url);
    }


    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // 判断是否开始使用微信
        Logger.logAsArray(url);
        if (url != null && url.startsWith("weixin://")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置支付回调
     */
    public void setPayListener(PayResultListener payListener) {
        this.payListener = payListener;
    }
}
