/*
 * Runs when the user accepts the agreement: selects the privacy check view held by
 * LoginButtonClickListener, then continues with the wrapped login action.
 */
package com.garnorio.ccpay.dialog;

class AgreePrivacyRunnable implements Runnable {
    final LoginButtonClickListener owner;
    final Runnable onAgree;

    public AgreePrivacyRunnable(LoginButtonClickListener listener, Runnable runnable) {
        owner = listener;
        onAgree = runnable;
    }

    @Override
    public void run() {
        owner.view.setSelected(true);
        onAgree.run();
    }
}
