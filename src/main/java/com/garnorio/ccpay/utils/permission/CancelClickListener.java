/*
 * Cancel button handler for the requester's dialog. It closes the dialog and, if a listener was
 * given, reports failure with the stored request code.
 */
package com.garnorio.ccpay.utils.permission;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CameraPermissionRequester owner;

    public CancelClickListener(CameraPermissionRequester permissionRequester2) {
        this.owner = permissionRequester2;
    }

    @Override
    public void onClick(View v) {
        CameraPermissionRequester.getDialog(owner).dismiss();
        if (CameraPermissionRequester.getListener(owner) != null) {
            CameraPermissionRequester.getListener(owner).onFail(CameraPermissionRequester.getRequestCode(owner));
        }
    }
}
