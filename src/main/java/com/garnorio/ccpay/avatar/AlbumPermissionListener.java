/*
 * Receives the result of the album storage permission request and runs the stored action only on
 * success. Failure and cancel do nothing, so the action then never runs.
 */
package com.garnorio.ccpay.avatar;

import com.garnorio.ccsdk.OnPermissionsListener;

class AlbumPermissionListener implements OnPermissionsListener {
    final AvatarDialog owner;
    final Runnable callback;

    public AlbumPermissionListener(AvatarDialog dialog, Runnable callback) {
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
        // Returns true here, while the camera listener returns false.
        return true;
    }

    @Override
    public String getPermissionTip() {
        return null;
    }
}
