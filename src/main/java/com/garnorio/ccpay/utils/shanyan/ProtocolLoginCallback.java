/*
 * Finishes the server login that follows one-key authorization, and both outcomes close the auth
 * activity first. Failure shows a long toast and reports onLoginFailed. Success hands the SdkUser
 * to the owner's LoginListener and then requests the login result through the owner's manager.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkUser;

class ProtocolLoginCallback extends EmptyRequestListener {
    final LoginAuthListener owner;

    public ProtocolLoginCallback(LoginAuthListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        OneKeyLoginManager.getInstance().finishAuthActivity();
        Logger.logVarargs(new Object[]{"ShanyanHelper", "ProtocolLoginByShanyan onFailure errMsg:" + msg});
        // The toast takes its context from the owner's manager, not from the singleton used to
        // close the activity.
        ToastUtils.showLongToastRes(OneKeyLoginManager.getContext(owner.manager), R.string.lion_shanyan_login_fail);
        LoginListener loginListener = owner.callback;
        if (loginListener != null) {
            loginListener.onLoginFailed();
        }
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        OneKeyLoginManager.getInstance().finishAuthActivity();
        Logger.logVarargs(new Object[]{"ShanyanHelper", "ProtocolLoginByShanyan onUpdatePasswordSuccess"});
        // Success data must be a MutablePair whose second is an SdkUser; any other type throws
        // ClassCastException here.
        MutablePair pair = (MutablePair) data;
        LoginListener loginListener = this.owner.callback;
        if (loginListener != null) {
            loginListener.onLoginSuccess((SdkUser) pair.second);
        }
        // Runs even when no listener is set, so the login result is requested either way.
        OneKeyLoginManager.requestLoginResult(this.owner.manager);
    }
}
