/*
 * Reports a click on the skip button to the dialog's callback as onBindSkip. The dialog is not
 * dismissed here.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 跳过绑定手机号
 */

class BindPhoneSkipListener implements android.view.View.OnClickListener {

    private LoginBindPhoneDialog owner;

    public BindPhoneSkipListener(LoginBindPhoneDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (LoginBindPhoneDialog.getListener(owner) != null) {
            LoginBindPhoneDialog.getListener(owner).onBindSkip();
        }
    }
}
