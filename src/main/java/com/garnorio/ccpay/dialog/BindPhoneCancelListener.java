/*
 * Runs when the bind-phone dialog is cancelled, such as by the back key, since outside taps are
 * turned off. It reports onBindCancel to the dialog's callback if one exists.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * 关闭监听
 */

class BindPhoneCancelListener implements android.content.DialogInterface.OnCancelListener {

    private LoginBindPhoneDialog owner;

    public BindPhoneCancelListener(LoginBindPhoneDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (LoginBindPhoneDialog.getListener(owner) != null) {
            LoginBindPhoneDialog.getListener(owner).onBindCancel();
        }
    }
}
