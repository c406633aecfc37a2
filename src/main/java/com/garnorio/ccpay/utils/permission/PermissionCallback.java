/*
 * Receives the PermissionManager's outcome for a CameraPermissionRequester request and relays it
 * to the requester's listener. Before reporting success, it rechecks which permissions are
 * actually held. The tip text and the tip-dialog decision are delegated to that listener, with
 * null and false as defaults when no listener is set. Every call to the listener passes the
 * requester's stored request code and ignores the code that arrived in the callback.
 */
package com.garnorio.ccpay.utils.permission;

import android.Manifest;
import android.app.Activity;

import com.garnorio.ccpay.utils.PermissionManager;
import com.garnorio.ccsdk.OnPermissionsListener;

class PermissionCallback implements OnPermissionsListener {
    final CameraPermissionRequester owner;
    final Activity activity;

    public PermissionCallback(CameraPermissionRequester permissionRequester2, Activity activity) {
        this.owner = permissionRequester2;
        this.activity = activity;
    }

    @Override
    public String getPermissionTip() {
        // With no listener set, there is no tip text.
        if (CameraPermissionRequester.getListener(owner) != null) {
            return CameraPermissionRequester.getListener(owner).getPermissionTip();
        }
        return null;
    }

    @Override
    public boolean onShowTipDialog() {
        if (CameraPermissionRequester.getListener(owner) != null) {
            return CameraPermissionRequester.getListener(owner).onShowTipDialog();
        }
        return false;
    }

    @Override
    public void onSuccess(int requestCode) {
        // The dialog exists once requestPermission has run. In that case, success is passed on
        // only if camera, read-storage and write-storage are all granted; if any one is missing,
        // the listener gets onFail instead.
        if (CameraPermissionRequester.getDialog(owner) != null) {
            boolean
                    b =
                    PermissionManager.hasPermissions(activity,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (b) {
                // 判断有没有相机权限,有权限才能继续
                if (CameraPermissionRequester.getListener(owner) != null) {
                    CameraPermissionRequester.getListener(owner).onSuccess(CameraPermissionRequester.getRequestCode(owner));
                }
            } else {
                if (CameraPermissionRequester.getListener(owner) != null) {
                    CameraPermissionRequester.getListener(owner).onFail(CameraPermissionRequester.getRequestCode(owner));
                }
            }
        } else {
            // With no dialog, success is forwarded without rechecking any grants.
            if (CameraPermissionRequester.getListener(owner) != null) {
                CameraPermissionRequester.getListener(owner).onSuccess(CameraPermissionRequester.getRequestCode(owner));
            }
        }
    }

    @Override
    public void onFail(int requestCode) {
        // Every branch here ends in the listener's onFail with the stored code, whenever a
        // listener is set.
        if (CameraPermissionRequester.getDialog(owner) != null) {
            boolean
                    b =
                    PermissionManager.hasPermissions(activity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (b) {
                if (CameraPermissionRequester.getListener(owner) != null) {
                    CameraPermissionRequester.getListener(owner).onFail(CameraPermissionRequester.getRequestCode(owner));
                }
            } else {
                if (CameraPermissionRequester.getListener(owner) != null) {
                    CameraPermissionRequester.getListener(owner).onFail(CameraPermissionRequester.getRequestCode(owner));
                }
            }
        } else {
            if (CameraPermissionRequester.getListener(owner) != null) {
                CameraPermissionRequester.getListener(owner).onFail(CameraPermissionRequester.getRequestCode(owner));
            }
        }
    }

    /**
     * A cancellation reported by the PermissionManager is not passed on to the listener.
     */
    @Override
    public void onCancel() {

    }
}
