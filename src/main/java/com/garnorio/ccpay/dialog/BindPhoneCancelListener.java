package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * 关闭监听
 */

class BindPhoneCancelListener implements android.content.DialogInterface.OnCancelListener {

    private BindPhoneDialog2 owner;

    public BindPhoneCancelListener(BindPhoneDialog2 dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on any cancel of the dialog, such as a back press, because outside taps are
        // disabled.
        if (BindPhoneDialog2.getListener(owner) != null) {
            BindPhoneDialog2.getListener(owner).onBindCancel();
        }
    }
}
