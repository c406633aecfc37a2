/*
 * Flips the clicked view's selected state, which PhoneLoginClickListener reads as the user's
 * agreement before registering.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class AgreeCheckListener implements View.OnClickListener {

    private final PhoneLoginDialog dialog;

    public AgreeCheckListener(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
