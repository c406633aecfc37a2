/*
 * Callback that the auth dialog's cancel listener calls when the dialog is canceled.
 */
package com.garnorio.ccpay.dialog;

public interface UserAuthCallback {
    void onDialogCancel();
}
