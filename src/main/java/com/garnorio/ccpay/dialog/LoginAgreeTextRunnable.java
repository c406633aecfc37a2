/*
 * Runnable linked to a login dialog whose run performs no action.
 */
package com.garnorio.ccpay.dialog;

/**
 * 空动作
 */

class LoginAgreeTextRunnable implements Runnable {

    private LoginDialog owner;

    public LoginAgreeTextRunnable(LoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void run() {

    }
}
