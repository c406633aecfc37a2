/*
 * Dismisses BindPhoneDialog on click; because that dialog is not cancelable, this button is its
 * visible way to close.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class BindPhoneCloseListener implements View.OnClickListener {

    private final BindPhoneDialog dialog;

    public BindPhoneCloseListener(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
