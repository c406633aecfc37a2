package com.garnorio.ccpay;

/**
 * Buttons the SDK adds to the operator's auth page (ShanyanDialogFactory): "other login"
 * (onAuthFailed), close (onAuthCancelled), "forgot password" (onAuthSwitched) and, on the bind
 * page, "use another phone number" (onAuthRequired).
 */
public interface AuthActionListener {

    void onAuthFailed();

    void onAuthCancelled();

    void onAuthSwitched();

    void onAuthRequired();
}
