/*
 * Checks that a code was typed and passes the phone string and trimmed code to the dialog's
 * callback. It closes the dialog only in user-id mode.
 */
package com.garnorio.ccpay.dialog;

import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.sdk.event.ListenerBase;

/**
 * 验证码提交点击事件监听
 */
class VerifyCodeSubmitListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    public VerifyCodeSubmitListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String verifyCode = VerifyCodeDialog.getVerifyCodeInput(dialog).getText().toString().trim();
        // An empty or whitespace-only entry makes the input focusable again and stops without
        // calling the callback.
        if (TextUtils.isEmpty(verifyCode)) {
            VerifyCodeDialog.getVerifyCodeInput(dialog).setFocusable(true);
            VerifyCodeDialog.getVerifyCodeInput(dialog).setFocusableInTouchMode(true);
            return;
        }

        if(ListenerBase.isNotNull(VerifyCodeDialog.getCallback(dialog))) {
            VerifyCodeDialog.getCallback(dialog).onVerifyCodeSubmit(VerifyCodeDialog.getPhone(dialog), verifyCode);
        }
        // In phone mode the dialog stays open after a submit, because this listener does not close
        // it.
        if (VerifyCodeDialog.isUseUserId(dialog)) {
            dialog.dismiss();
        }
    }
}
