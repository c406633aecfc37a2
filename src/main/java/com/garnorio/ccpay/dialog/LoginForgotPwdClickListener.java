/*
 * On click, sets the login dialog's more-account shown flag to true, then calls the delegate's
 * onConfirm if a delegate is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 确认按钮点击
 */

class LoginForgotPwdClickListener implements View.OnClickListener {

    private LoginDialog owner;

    public LoginForgotPwdClickListener(LoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        LoginDialog.setMoreAccountShown(owner, true);
        if (LoginDialog.getDelegate(owner) != null) {
            LoginDialog.getDelegate(owner).onConfirm();
        }
    }
}
