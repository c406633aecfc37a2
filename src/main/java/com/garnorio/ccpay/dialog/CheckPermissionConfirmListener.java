/*
 * Forwards clicks on the permission check dialog's confirm button to its confirm listener, read on
 * each click; a null listener makes the click do nothing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class CheckPermissionConfirmListener implements View.OnClickListener {
    final CheckPermissionDialog dialog;

    public CheckPermissionConfirmListener(CheckPermissionDialog callActivityDialog) {
        this.dialog = callActivityDialog;
    }

    @Override
    public void onClick(View v) {
        if (CheckPermissionDialog.getConfirmListener(this.dialog) != null) {
            CheckPermissionDialog.getConfirmListener(this.dialog).onClick(v);
        }
    }
}
