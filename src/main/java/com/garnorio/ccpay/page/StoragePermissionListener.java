/*
 * Permission listener for the storage request made below Android 11. On success it runs the action
 * it was built with; on failure or cancellation it does nothing.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccsdk.OnPermissionsListener;

class StoragePermissionListener implements OnPermissionsListener {
    final ServiceWebFragment ownerFragment;
    final Runnable grantedAction;

    public StoragePermissionListener(ServiceWebFragment ownerFragment, Runnable grantedAction) {
        this.ownerFragment = ownerFragment;
        this.grantedAction = grantedAction;
    }

    @Override
    public String getPermissionTip() {
        return null;
    }

    @Override
    public boolean onShowTipDialog() {
        return true;
    }

    @Override
    public void onFail(int i) {
        // 静默即可
    }

    @Override
    public void onSuccess(int i) {
        // The action comes from ServiceWebFragment.checkStoragePermission, which builds it as an
        // OpenUploadDialogRunnable.
        grantedAction.run();
    }

    @Override
    public void onCancel() {
        // 静默即可
    }
}
