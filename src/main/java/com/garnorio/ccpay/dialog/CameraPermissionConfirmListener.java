/*
 * Forwards clicks on the camera permission dialog's confirm button to the confirm listener the
 * dialog was built with; the listener is read on each click, and null makes the click do nothing.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/* package */ class CameraPermissionConfirmListener implements View.OnClickListener {
    final CameraPermissionDialog dialog;

    public CameraPermissionConfirmListener(CameraPermissionDialog callActivityDialog) {
        this.dialog = callActivityDialog;
    }

    @Override
    public void onClick(View v) {
        if (CameraPermissionDialog.getConfirmListener(this.dialog) != null) {
            CameraPermissionDialog.getConfirmListener(this.dialog).onClick(v);
        }
    }
}
