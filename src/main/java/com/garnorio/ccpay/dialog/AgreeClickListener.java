/*
 * Closes the privacy dialog through LoginDialogManager and then reports agreement to the callback.
 * A null callback still closes the dialog, and onAgree runs only once the dialog is closed.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.listener.AgreementCallback;

/**
 * 隐私弹窗上的"同意"按钮点击监听, 关闭弹窗并回调 {@link AgreementCallback#onAgree()}
 */
class AgreeClickListener implements View.OnClickListener {

    final LoginDialogManager controller;
    final AgreementCallback agreement;

    public AgreeClickListener(LoginDialogManager controller, AgreementCallback agreement) {
        this.controller = controller;
        this.agreement = agreement;
    }

    @Override
    public void onClick(View v) {
        LoginDialogManager.closePrivacyDialog(controller);
        if (agreement != null) {
            agreement.onAgree();
        }
    }
}
