/*
 * Lazily created singleton that reports whether the package com.tencent.mm is installed, and shows
 * a long toast when it is not.
 */
package com.garnorio.ccpay.utils.pay;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garnorio.ccpay.utils.ToastUtils;

/**
 * wechat支付检查类
 *
 */

public class WeChatChecker {

    private static WeChatChecker instance;

    private WeChatChecker() {

    }

    public static WeChatChecker getInstance() {
        synchronized (WeChatChecker.class) {
            if (instance == null) {
                instance = new WeChatChecker();
            }
        }
        return instance;
    }

    /**
     * 检查本地是否安装了微信 com.tencent.mm
     */
    public boolean isWeChatInstalled(Context context) {
        final PackageManager manager = context.getPackageManager();
        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException for a missing package. That exception is
            // logged, the toast is shown, and the method returns false. GET_SIGNATURES only adds
            // signature data to the info, which is not otherwise used.
            installed = manager.getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showLongToast(context, "");
            installed = false;
        }
        return installed;
    }
}
