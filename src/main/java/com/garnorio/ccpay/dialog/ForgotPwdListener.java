package com.garnorio.ccpay.dialog;

/**
 * Listener of ForgotPwdDialog: the account found for the phone, the phone and its SMS code, or a
 * cancel.
 */
public interface ForgotPwdListener {
    void onCancel();

    void onSubmit(String account, String phone, String code);
}
