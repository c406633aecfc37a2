/*
 * Login button of the within-limit dialog; each click starts another PhoneLoginRequest with the
 * stored account and password.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 登录
 */
class WithinLimitLoginClickListener implements View.OnClickListener {

    final BindPhoneWithinLimitDialog dialog;

    public WithinLimitLoginClickListener(BindPhoneWithinLimitDialog bindPhoneWithinLimitDialog) {
        dialog = bindPhoneWithinLimitDialog;
    }

    @Override
    public void onClick(View view) {
        // 登录
        BindPhoneWithinLimitDialog.startLogin(dialog);
    }
}
