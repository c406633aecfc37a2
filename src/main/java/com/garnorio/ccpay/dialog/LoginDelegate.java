package com.garnorio.ccpay.dialog;

/**
 * Receives the actions of LoginDialog (account and password login).
 */
public interface LoginDelegate {
    /** Login data forwarded from LoginDialogManager.updateLoginDialogs. */
    void login(String username, String password, String deviceId, String androidId);

    void onAccountLogin(String name, String pwd);

    void onBack();

    void onConfirm();

    void onSubmit();

    void onRetry();

    void onDismissClick();
}
