package com.garnorio.ccpay.page;

import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.js.CcPlayJs;
import com.garnorio.ccpay.net.request.CouponOrderRequest;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.PackageUtils;
import com.garnorio.ccpay.utils.StatusBarUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.router.CommunityRouter;

class CcPlayWebBridge extends CcPlayJs {

    final WebViewFragment2 host;

    public CcPlayWebBridge(WebViewFragment2 host) {
        this.host = host;
    }

    @JavascriptInterface
    @Override
    public int getSystemBarHeight() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(WebViewFragment2.getHostActivityA(host));
        int heightDp = (int) (statusBarHeight / host.getResources().getDisplayMetrics().density);
        return heightDp;
    }

    @JavascriptInterface
    @Override
    public void commonBindPhone(String arg) {
        SDK.getInstance().bindPhone(WebViewFragment2.getHostActivityE(host));
    }

    @JavascriptInterface
    @Override
    public void startCouponOrderActivity(String goods, int num) {
        new CouponOrderRequest(WebViewFragment2.getHostActivityF(host), goods, String.valueOf(num), new CouponOrderCallback(this, goods, num)).postRequest();
    }

    @JavascriptInterface
    @Override
    public void toast(String msg, int length) {
        if (length == 0) {
            ToastUtils.showShortToast(WebViewFragment2.getHostActivityC(host), msg);
        } else {
            ToastUtils.showLongToast(WebViewFragment2.getHostActivityD(host), msg);
        }
    }

    @JavascriptInterface
    @Override
    public void closeWindow() {
        super.closeWindow();
        host.post(new CloseWindowRunnable(this));
    }

    // 下载
    @JavascriptInterface
    @Override
    public int downloadStatusCode(String url) {
        if (PackageUtils.getPackageInfo(WebViewFragment2.getHostActivityB(host), url, 0) != null) {
            return -2;
        }
        return super.downloadStatusCode(url);
    }

    /**
     * A community page asks for the post editor of a plate.
     */
    @JavascriptInterface
    public void postSubject(String plateId) {
        CommunityRouter.openPost(WebViewFragment2.getHostActivityA(host), plateId);
    }
}
