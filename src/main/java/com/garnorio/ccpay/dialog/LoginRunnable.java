/*
 * Starts the login chosen by the dialog's tokenLogin flag: a token login when the flag is set, a
 * phone number login otherwise, each through a static starter.
 */
package com.garnorio.ccpay.dialog;

class LoginRunnable implements Runnable {
    final LoginButtonClickListener owner;

    public LoginRunnable(LoginButtonClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        if (!ShanyanLoginDialog.isTokenLogin(owner.owner)) {
            ShanyanLoginDialog.startPhoneLogin(owner.owner);
        } else {
            ShanyanLoginDialog.startTokenLogin(owner.owner);
        }
    }
}
