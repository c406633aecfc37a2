package com.garnorio.ccpay.utils.record.a;

public class RecordLock {

    private static PermissionCallback callback;

    /**
     * Counts lock() calls not yet taken by tryUnlock(). It never goes below 0.
     */
    private static int pendingCount;

    /**
     * Single slot: each new request replaces the previous callback.
     */
    public static void setCallback(PermissionCallback callback) {
        RecordLock.callback = callback;
    }

    /**
     * @return 未解锁前返回false, 已锁定返回true
     */
    public static boolean tryUnlock() {
        synchronized (RecordLock.class) {
            if (pendingCount == 0) {
                return false;
            } else {
                pendingCount--;
                return true;
            }
        }
    }

    /**
     * 锁定
     */
    public static void lock() {
        synchronized (RecordLock.class) {
            pendingCount++;
        }
    }

    /**
     * 通知授权成功
     */
    public static void notifyPermissionGranted() {
        // Read once into a local, so a concurrent setCallback cannot change it between the check
        // and the call.
        PermissionCallback temp = callback;
        if (temp != null) {
            temp.onPermissionGranted();
        }
    }

    /**
     * 通知授权失败
     */
    public static void notifyPermissionDenied() {
        PermissionCallback temp = callback;
        if (temp != null) {
            temp.onPermissionDenied();
        }
    }
}
