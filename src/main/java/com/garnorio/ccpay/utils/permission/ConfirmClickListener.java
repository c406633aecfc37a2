/*
 * Confirm button handler for the requester's dialog. It closes the dialog, then starts the
 * permission request through the requester's PermissionManager, tied to the given activity.
 */
package com.garnorio.ccpay.utils.permission;

import android.app.Activity;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CameraPermissionRequester owner;
    final Activity activity;

    public ConfirmClickListener(CameraPermissionRequester permissionRequester2, Activity activity) {
        this.owner = permissionRequester2;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CameraPermissionRequester.getDialog(owner).dismiss();
        // 去请求权限
        CameraPermissionRequester.requestPermissionsOn(owner, activity, new String[]{}, false);
    }
}
