/*
 * Login button handler for the over-limit dialog; each click starts a new login request with the
 * dialog's stored account and password.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 登录
 */
class BindPhoneLoginClickListener implements View.OnClickListener {

    final BindPhoneBeyondLimitDialog dialog;

    public BindPhoneLoginClickListener(BindPhoneBeyondLimitDialog bindPhoneBeyondLimitDialog) {
        dialog = bindPhoneBeyondLimitDialog;
    }

    @Override
    public void onClick(View view) {
        // 登录
        BindPhoneBeyondLimitDialog.startLogin(dialog);
    }
}
