package com.garnorio.ccpay.dialog;

/**
 * 空动作
 */

class EmptyRunnable2 implements Runnable {

    private LoginDialog owner;

    public EmptyRunnable2(LoginDialog dialog) {
        owner = dialog;
    }

    /**
     * Does nothing when run, so posting it changes no state.
     */
    @Override
    public void run() {

    }
}
