/*
 * Turns cancellation of ShanyanLoginDialog into a call to the login listener's onBackPressed, and
 * does nothing when no listener is set. The dialog's own onBackPressed is empty, so this runs only
 * when something else cancels the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.LoginListener;

class ShanyanCancelListener implements DialogInterface.OnCancelListener {
    final ShanyanLoginDialog owner;

    public ShanyanCancelListener(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            LoginListener loginListener = ShanyanLoginDialog.getLoginListener(owner);
            loginListener.onBackPressed();
        }
    }
}
