/*
 * Does nothing when run; LoginButtonClickListener passes it as the agreement dialog's second
 * callback.
 */
package com.garnorio.ccpay.dialog;

class EmptyRunnable implements Runnable {
    final LoginButtonClickListener owner;

    public EmptyRunnable(LoginButtonClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
    }
}
