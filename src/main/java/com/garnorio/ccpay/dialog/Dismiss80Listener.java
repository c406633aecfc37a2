/*
 * Dismiss hook that removes entry 80 from the DialogQueue singleton each time the attached dialog
 * is dismissed, whatever caused the dismissal.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.utils.dialogqueue.DialogQueue;

/**
 * Dialog 关闭时从 {@link DialogQueue} 中移除. id = 80
 */
class Dismiss80Listener implements DialogInterface.OnDismissListener {

    final LoginDialogManager controller;

    public Dismiss80Listener(LoginDialogManager controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogQueue.getInstance().removeDialog(80);
    }
}
