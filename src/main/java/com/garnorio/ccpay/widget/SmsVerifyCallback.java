package com.garnorio.ccpay.widget;

import com.garnorio.ccpay.dialog.VerifyCallback;

/**
 * Sends the SMS request again with the image code typed in the verify dialog; a cancelled dialog
 * frees the button.
 */
class SmsVerifyCallback implements VerifyCallback {

    final SecurityCodeBasic view;
    private final String requestName;

    public SmsVerifyCallback(SecurityCodeBasic securityCodeBasic, String requestName) {
        this.view = securityCodeBasic;
        this.requestName = requestName;
    }

    @Override
    public void onVerifyCodeSubmit(String phone, String code) {
        SecurityCodeBasic.sendSmsRequest(view, requestName, phone, code);
    }

    @Override
    public void onVerifyCancel() {
        view.reset();
    }
}
