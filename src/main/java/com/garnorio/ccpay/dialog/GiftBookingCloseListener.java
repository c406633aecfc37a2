/*
 * Dismisses GiftBookingDialog when its close button is clicked.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class GiftBookingCloseListener implements View.OnClickListener {

    private final GiftBookingDialog dialog;

    public GiftBookingCloseListener(GiftBookingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
