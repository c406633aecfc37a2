package com.garnorio.ccpay.utils.permission;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PermissionRequester2 owner;

    public CancelClickListener(PermissionRequester2 permissionRequester2) {
        this.owner = permissionRequester2;
    }

    @Override
    public void onClick(View v) {
        PermissionRequester2.getDialog(owner).dismiss();
        if (PermissionRequester2.getListener(owner) != null) {
            PermissionRequester2.getListener(owner).onFail(PermissionRequester2.getRequestCode(owner));
        }
    }
}
