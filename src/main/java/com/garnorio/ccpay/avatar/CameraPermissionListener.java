/*
 * Receives the camera permission result from CameraPermissionRequester and runs the capture action
 * only on success. Failure and cancel leave the dialog as it is.
 */
package com.garnorio.ccpay.avatar;

import com.garnorio.ccsdk.OnPermissionsListener;

class CameraPermissionListener implements OnPermissionsListener {
    final AvatarDialog owner;
    final Runnable callback;

    public CameraPermissionListener(AvatarDialog dialog, Runnable callback) {
        this.owner = dialog;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int requestCode) {
        this.callback.run();
    }

    @Override
    public void onFail(int requestCode) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public boolean onShowTipDialog() {
        // Returns false here, unlike the album listener.
        return false;
    }

    @Override
    public String getPermissionTip() {
        return null;
    }
}
