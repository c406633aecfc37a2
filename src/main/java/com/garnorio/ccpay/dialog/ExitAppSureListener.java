/*
 * Confirm button handler for the exit dialog: it dismisses first, then runs the caller's confirm
 * listener if one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class ExitAppSureListener implements View.OnClickListener {
    final ExitAppDialog dialog;

    public ExitAppSureListener(ExitAppDialog exitAppDialog) {
        this.dialog = exitAppDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (ExitAppDialog.getConfirmListener(dialog) != null) {
            ExitAppDialog.getConfirmListener(dialog).onClick(v);
        }
    }
}
