package com.garnorio.ccpay.utils.record.a;

/**
 * Set on RecordLock and called by notifyPermissionGranted or notifyPermissionDenied.
 */
public interface PermissionCallback {

    /**
     * 授权成功
     */
    void onPermissionGranted();

    /**
     * 授权失败
     */
    void onPermissionDenied();

}
