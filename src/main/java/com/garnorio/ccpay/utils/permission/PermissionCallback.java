package com.garnorio.ccpay.utils.permission;

import android.Manifest;
import android.app.Activity;

import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccsdk.OnPermissionsListener;

class PermissionCallback implements OnPermissionsListener {
    final PermissionRequester2 owner;
    final Activity activity;

    public PermissionCallback(PermissionRequester2 permissionRequester2, Activity activity) {
        this.owner = permissionRequester2;
        this.activity = activity;
    }

    @Override
    public String getPermissionTip() {
        if (PermissionRequester2.getListener(owner) != null) {
            return PermissionRequester2.getListener(owner).getPermissionTip();
        }
        return null;
    }

    @Override
    public boolean onShowTipDialog() {
        if (PermissionRequester2.getListener(owner) != null) {
            return PermissionRequester2.getListener(owner).onShowTipDialog();
        }
        return false;
    }

    @Override
    public void onSuccess(int requestCode) {
        if (PermissionRequester2.getDialog(owner) != null) {
            boolean
                    b =
                    PermissionManager.hasPermissions(activity,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (b) {
                // 判断有没有相机权限,有权限才能继续
                if (PermissionRequester2.getListener(owner) != null) {
                    PermissionRequester2.getListener(owner).onSuccess(PermissionRequester2.getRequestCode(owner));
                }
            } else {
                if (PermissionRequester2.getListener(owner) != null) {
                    PermissionRequester2.getListener(owner).onFail(PermissionRequester2.getRequestCode(owner));
                }
            }
        } else {
            if (PermissionRequester2.getListener(owner) != null) {
                PermissionRequester2.getListener(owner).onSuccess(PermissionRequester2.getRequestCode(owner));
            }
        }
    }

    @Override
    public void onFail(int requestCode) {
        if (PermissionRequester2.getDialog(owner) != null) {
            boolean
                    b =
                    PermissionManager.hasPermissions(activity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (b) {
                if (PermissionRequester2.getListener(owner) != null) {
                    PermissionRequester2.getListener(owner).onFail(PermissionRequester2.getRequestCode(owner));
                }
            } else {
                if (PermissionRequester2.getListener(owner) != null) {
                    PermissionRequester2.getListener(owner).onFail(PermissionRequester2.getRequestCode(owner));
                }
            }
        } else {
            if (PermissionRequester2.getListener(owner) != null) {
                PermissionRequester2.getListener(owner).onFail(PermissionRequester2.getRequestCode(owner));
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
