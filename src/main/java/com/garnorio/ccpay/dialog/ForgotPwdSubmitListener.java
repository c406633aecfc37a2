package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.InputViewUtils;

/**
 * Next button of ForgotPwdDialog: checks the phone, then the code, then looks the account up.
 */
class ForgotPwdSubmitListener implements View.OnClickListener {
    final ForgotPwdDialog dialog;

    public ForgotPwdSubmitListener(ForgotPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!InputViewUtils.validatePhoneView(ForgotPwdDialog.getPhoneInput(dialog))) {
            ForgotPwdDialog.getPhoneInput(dialog).requestFocus();
            return;
        }
        if (!InputViewUtils.validateCodeLength(ForgotPwdDialog.getCodeInput(dialog))) {
            ForgotPwdDialog.getCodeInput(dialog).requestFocus();
            return;
        }
        ForgotPwdDialog.requestUserName(dialog,
                InputViewUtils.getTrimmedText(ForgotPwdDialog.getPhoneInput(dialog)),
                InputViewUtils.getTrimmedText(ForgotPwdDialog.getCodeInput(dialog)));
    }
}
