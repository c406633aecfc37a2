/*
 * Passes the user auth dialog's cancel event to its auth callback, so the caller learns that the
 * dialog was canceled.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * 对话框取消事件监听
 */
class PayDialogCancelListener implements DialogInterface.OnCancelListener {
    final UserAuthDialog dialog;

    public PayDialogCancelListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface di) {
        // Nothing happens when no callback is registered.
        if (UserAuthDialog.getAuthCallback(this.dialog) != null) {
            UserAuthDialog.getAuthCallback(this.dialog).onDialogCancel();
        }
    }
}
