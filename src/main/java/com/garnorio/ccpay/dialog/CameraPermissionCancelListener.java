/*
 * Forwards clicks on the camera permission dialog's close button to the cancel listener the dialog
 * was built with; the listener is read on each click, and null makes the click do nothing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class CameraPermissionCancelListener implements View.OnClickListener {
    final CameraPermissionDialog dialog;

    public CameraPermissionCancelListener(CameraPermissionDialog callActivityDialog) {
        this.dialog = callActivityDialog;
    }

    @Override
    public void onClick(View v) {
        if (CameraPermissionDialog.getCancelListener(this.dialog) != null) {
            CameraPermissionDialog.getCancelListener(this.dialog).onClick(v);
        }
    }
}
