/*
 * Runnable handed to the agreement text; each run flips the checkbox's selected state, the same
 * toggle as tapping the checkbox itself.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 取反checkBox
 */
class PrivacyCheckToggleTask implements Runnable {

    final PhoneCodeLoginDialog dialog;

    final View checkBox;

    public PrivacyCheckToggleTask(PhoneCodeLoginDialog phoneLoginDialog2, View view) {
        this.dialog = phoneLoginDialog2;
        checkBox = view;
    }

    @Override
    public void run() {
        checkBox.setSelected(!checkBox.isSelected());
    }
}
