/*
 * When the welfare dialog is canceled, this dismisses it and then calls its dismiss action if one
 * is set.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

class WelfareCancelListener implements DialogInterface.OnCancelListener {
    final WelfareDialog dialog;

    public WelfareCancelListener(WelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dia) {
        dialog.dismiss();
        if (WelfareDialog.getDismissAction(dialog) != null) {
            WelfareDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
