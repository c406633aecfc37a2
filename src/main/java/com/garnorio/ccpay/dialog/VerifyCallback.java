package com.garnorio.ccpay.dialog;

/**
 * Callback of the verify dialogs. UserAuthDialog (real-name) reports onAuthSuccess once the
 * verification passed and onVerifyCancel when skipped or closed; a back-key cancel counts as
 * onVerifyCancel too. VerifyCodeDialog (image code before an SMS) reports onVerifyCodeSubmit.
 * Each implementer takes the calls of the dialog it is given to; the others do nothing.
 */
public interface VerifyCallback extends UserAuthCallback {
    default void onAuthSuccess() {
    }

    default void onVerifyCancel() {
    }

    default void onVerifyCodeSubmit(String phone, String code) {
    }

    @Override
    default void onDialogCancel() {
        onVerifyCancel();
    }
}
