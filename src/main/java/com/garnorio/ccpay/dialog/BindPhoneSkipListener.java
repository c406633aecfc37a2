package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 跳过绑定手机号
 */

class BindPhoneSkipListener implements android.view.View.OnClickListener {

    private BindPhoneDialog2 owner;

    public BindPhoneSkipListener(BindPhoneDialog2 dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        // Skipping only notifies the listener. The dialog is not dismissed here.
        if (BindPhoneDialog2.getListener(owner) != null) {
            BindPhoneDialog2.getListener(owner).onBindSkip();
        }
    }
}
