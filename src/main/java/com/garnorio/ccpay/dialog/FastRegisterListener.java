package com.garnorio.ccpay.dialog;

import com.garnorio.ccsdk.SdkUser;

/**
 * Listener of FastRegisterDialog (phone + SMS code registration); LoginDialogCallback implements it.
 */
public interface FastRegisterListener {
    void showLoading();

    void hideLoading();

    void onRegisterSubmit(String phone, String tip, String code, String serialNum);

    void onLoginSuccess(SdkUser user);

    void onLoginFail(String msg);

    void onForgotPasswordClick();

    void onLoginCancel();
}
