/*
 * Runs after authorization succeeds. When needDispatchPluginResult is set, the context must be an
 * Activity: it is cast before a result with request code 1296, result code 0 and no data is fed to
 * SDK and userAuthGoToPay is called. payAction then runs whether or not that flag is set.
 */
package com.garnorio.ccpay.dialog;

import android.app.Activity;
import android.content.Context;

import com.garnorio.ccpay.sdk.CCPaySdk;
import com.garnorio.ccpay.sdk.SDK;

/**
 * 授权成功后执行支付的回调
 */
class PayAuthAction implements VerifyCallback {

    final LoginDialogManager controller;
    final boolean needDispatchPluginResult;
    final Context context;
    final Runnable payAction;

    public PayAuthAction(LoginDialogManager controller, boolean needDispatchPluginResult, Context context, Runnable payAction) {
        this.controller = controller;
        this.needDispatchPluginResult = needDispatchPluginResult;
        this.context = context;
        this.payAction = payAction;
    }

    @Override
    public void onAuthSuccess() {
        if (needDispatchPluginResult) {
            Activity act = (Activity) context;
            SDK.getInstance().onActivityResult(act, 1296, 0, null);
            CCPaySdk.getInstance().userAuthGoToPay();
        }
        if (payAction != null) {
            payAction.run();
        }
    }
}
