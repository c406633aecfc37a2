package com.garnorio.ccpay.utils.permission;

import android.app.Activity;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PermissionRequester2 owner;
    final Activity activity;

    public ConfirmClickListener(PermissionRequester2 permissionRequester2, Activity activity) {
        this.owner = permissionRequester2;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionRequester2.getDialog(owner).dismiss();
        // 去请求权限
        PermissionRequester2.requestPermissionsOn(owner, activity, new String[]{}, false);
    }
}
