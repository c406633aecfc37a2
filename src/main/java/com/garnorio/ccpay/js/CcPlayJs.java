package com.garnorio.ccpay.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.garnorio.ccpay.download.DownloadInfo;
import com.garnorio.ccpay.download.ApkDownloadManager;
import com.garnorio.ccpay.utils.Logger;

/**
 * The SDK pages' script object "CcplayActivityJs": status bar height, phone binding, coupon
 * orders, toasts, closing the page and the state of a download.
 */
public abstract class CcPlayJs {

    /**
     * downloadStatusCode when nothing is stored for the package or address.
     */
    public static final int STATUS_NONE = -1;

    @JavascriptInterface
    public abstract int getSystemBarHeight();

    @JavascriptInterface
    public abstract void commonBindPhone(String arg);

    @JavascriptInterface
    public abstract void startCouponOrderActivity(String goods, int num);

    @JavascriptInterface
    public abstract void toast(String msg, int length);

    @JavascriptInterface
    public void closeWindow() {
        Logger.logAsArray("closeWindow");
    }

    /**
     * The state of the stored download whose package name or address is the one given, else
     * STATUS_NONE.
     */
    @JavascriptInterface
    public int downloadStatusCode(String packageName) {
        DownloadInfo info = ApkDownloadManager.getInstance().getDownloadInfo();
        if (info != null && !TextUtils.isEmpty(packageName)
                && (packageName.equals(info.packageName) || packageName.equals(info.url))) {
            return info.state;
        }
        return STATUS_NONE;
    }
}
