package com.garnorio.ccpay.dialog;

/**
 * Listener of ResetPwdDialog.
 */
public interface PwdResetListener {
    /** The new password was accepted by the server. */
    void onPasswordReset();

    /** The dialog was left with back or its back button. */
    void onCancel();
}
