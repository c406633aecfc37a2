/*
 * Passes the login dialog's dismiss on to PhoneLoginListener.onDismiss, but only while the
 * dialog's dismissCalled flag is false and a listener exists. A dismiss that was flagged through
 * setDismissCalled is therefore not reported.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * dismiss回调
 * 除非主动dissmis，否则回调
 */
class PhoneLoginDismissListener implements DialogInterface.OnDismissListener {

    final PhoneCodeLoginDialog dialog;

    public PhoneLoginDismissListener(PhoneCodeLoginDialog phoneLoginDialog2) {
        this.dialog = phoneLoginDialog2;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!PhoneCodeLoginDialog.isDismissCalled(dialog) && PhoneCodeLoginDialog.getListener(dialog) != null) {
            PhoneCodeLoginDialog.getListener(dialog).onDismiss(dialogInterface);
        }
    }
}
