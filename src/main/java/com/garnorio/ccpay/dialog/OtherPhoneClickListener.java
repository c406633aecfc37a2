/*
 * Bind-other-phone button of the within-limit dialog; it calls the listener's onBindOtherPhone
 * when a listener exists, and does not dismiss the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 绑定其他手机号
 */
class OtherPhoneClickListener implements View.OnClickListener {

    final BindPhoneWithinLimitDialog dialog;

    public OtherPhoneClickListener(BindPhoneWithinLimitDialog bindPhoneWithinLimitDialog) {
        this.dialog = bindPhoneWithinLimitDialog;
    }

    @Override
    public void onClick(View view) {
        if (BindPhoneWithinLimitDialog.getListener(dialog) != null) {
            BindPhoneWithinLimitDialog.getListener(dialog).onBindOtherPhone();
        }
    }
}
