/*
 * JavaScript methods for another family of pages hosted by BaseWebFragment. They cover the status
 * bar height in dp, phone binding, coupon ordering, toasts, closing the window, checking for
 * installed packages and opening a post editor. Only closeWindow posts its work to the host; the
 * others act on the calling thread.
 */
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

    final BaseWebFragment host;

    public CcPlayWebBridge(BaseWebFragment host) {
        this.host = host;
    }

    @JavascriptInterface
    @Override
    public int getSystemBarHeight() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(BaseWebFragment.getHostActivityA(host));
        // Converts pixels to dp using the display density and truncates, e.g. 72 px at density 3.0
        // gives 24.
        int heightDp = (int) (statusBarHeight / host.getResources().getDisplayMetrics().density);
        return heightDp;
    }

    @JavascriptInterface
    @Override
    public void commonBindPhone(String arg) {
        SDK.getInstance().bindPhone(BaseWebFragment.getHostActivityE(host));
    }

    @JavascriptInterface
    @Override
    public void startCouponOrderActivity(String goods, int num) {
        // The count is sent as text; CouponOrderCallback keeps goods and num to pass on to the
        // order screen after success.
        new CouponOrderRequest(BaseWebFragment.getHostActivityF(host), goods, String.valueOf(num), new CouponOrderCallback(this, goods, num)).postRequest();
    }

    @JavascriptInterface
    @Override
    public void toast(String msg, int length) {
        // Only 0 selects the short toast; any other length, negatives included, gives the long
        // one.
        if (length == 0) {
            ToastUtils.showShortToast(BaseWebFragment.getHostActivityC(host), msg);
        } else {
            ToastUtils.showLongToast(BaseWebFragment.getHostActivityD(host), msg);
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
        // The url argument is looked up as a package name with flags 0; if that package is
        // installed the method returns -2 without consulting the base class.
        if (PackageUtils.getPackageInfo(BaseWebFragment.getHostActivityB(host), url, 0) != null) {
            return -2;
        }
        return super.downloadStatusCode(url);
    }

    /**
     * A community page asks for the post editor of a plate.
     */
    @JavascriptInterface
    public void postSubject(String plateId) {
        CommunityRouter.openPost(BaseWebFragment.getHostActivityA(host), plateId);
    }
}
