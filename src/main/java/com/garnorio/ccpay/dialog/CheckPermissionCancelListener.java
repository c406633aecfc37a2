/*
 * Forwards clicks on the permission check dialog's close button to its cancel listener, read on
 * each click; a null listener makes the click do nothing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class CheckPermissionCancelListener implements View.OnClickListener {
    final CheckPermissionDialog dialog;

    public CheckPermissionCancelListener(CheckPermissionDialog callActivityDialog) {
        this.dialog = callActivityDialog;
    }

    @Override
    public void onClick(View v) {
        if (CheckPermissionDialog.getCancelListener(this.dialog) != null) {
            CheckPermissionDialog.getCancelListener(this.dialog).onClick(v);
        }
    }
}
