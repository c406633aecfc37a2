/*
 * Flips the captured privacy check view's selected state, so the agreement text's callback toggles
 * the same box as a direct tap.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class PrivacyCheckRunnable implements Runnable {
    final ShanyanLoginDialog owner;
    final View view;

    public PrivacyCheckRunnable(ShanyanLoginDialog dialog, View view) {
        owner = dialog;
        this.view = view;
    }

    @Override
    public void run() {
        view.setSelected(!view.isSelected());
    }
}
