package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkUser;

/**
 * Hands the register request's states of FastRegisterDialog to its FastRegisterListener.
 */
class FastRegisterStateListener implements LoginStateListener {
    final FastRegisterListener listener;

    public FastRegisterStateListener(FastRegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoginStart() {
        listener.showLoading();
    }

    @Override
    public void onLoginFinish() {
        listener.hideLoading();
    }

    @Override
    public void onLoginSuccess(SdkUser user) {
        listener.onLoginSuccess(user);
    }

    @Override
    public void onLoginFail(String msg) {
        listener.onLoginFail(msg);
    }

    @Override
    public void onLoginCancel() {
        listener.onLoginCancel();
    }
}
