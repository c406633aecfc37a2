package com.garnorio.ccpay;

import com.garnorio.ccsdk.SdkUser;

/**
 * Result of a one-key (flash) login attempt, from the operator's auth page or the saved one-tap
 * dialog. Implemented by the login dialogs' callbacks (ShanyanAuthCallback, AuthActivityCallback)
 * and by the phone-bind flow (ShanyanBindListener).
 * <p>
 * The auth page's buttons and the one-tap dialog report under their own names; each maps to one
 * of the six outcomes: "other login" and a failed attempt switch the login type, "forgot
 * password" opens the password recovery, close and cancel close the auth page.
 */
public interface LoginListener {

    /** The operator's auth page is showing. */
    void onOpenAuthPage();

    /** The player chose another way to log in. */
    void onSwitchLoginType();

    void onLoginSuccess(SdkUser user);

    /** The auth page was closed without a login. */
    void onAuthPageClosed();

    void onForgetPassword();

    void onBackPressed();

    /** The "other login" button of the auth page. */
    default void onLoginFailed() {
        onSwitchLoginType();
    }

    /** The one-key token could not be had; the player logs in another way. */
    default void onFail() {
        onSwitchLoginType();
    }

    /** The "other login" button of the one-tap dialog. */
    default void onOtherLogin() {
        onSwitchLoginType();
    }

    /** The close button of the auth page. */
    default void onLoginCancelled() {
        onAuthPageClosed();
    }

    default void onCancel() {
        onAuthPageClosed();
    }

    /** The close button of the one-tap dialog. */
    default void onClose() {
        onAuthPageClosed();
    }

    /** The "forgot password" button of the auth page. */
    default void onLoginSwitched() {
        onForgetPassword();
    }

    /** The "forgot password" link of the one-tap dialog. */
    default void onForgotPassword() {
        onForgetPassword();
    }
}
