/*
 * Takes the result of the phone-and-code login request and reports it to the LoginingDialog's
 * current listener. A failure shows the error as a long toast and passes it to onLoginFail.
 * Success hands the SdkUser from the result to onLoginSuccess. Nothing is reported once dismiss
 * has cleared the listener.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkUser;

/**
 * 手机号登录回调
 */

class PhoneLoginCallback extends EmptyRequestListener {

    private PhoneLoginRunnable owner;

    public PhoneLoginCallback(PhoneLoginRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onFailure(int code, String error) {
        super.onFailure(code, error);
        ToastUtils.showLongToast(owner.owner.mContext, error);
        if (LoginingDialog.getListener(owner.owner) != null) {
            LoginingDialog.getListener(owner.owner).onLoginFail(error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        // The success result must be a MutablePair whose second item is an SdkUser, or the casts throw.
        MutablePair pair = (MutablePair) result;
        if (LoginingDialog.getListener(owner.owner) != null) {
            LoginingDialog.getListener(owner.owner).onLoginSuccess((SdkUser) pair.second);
        }
    }
}
