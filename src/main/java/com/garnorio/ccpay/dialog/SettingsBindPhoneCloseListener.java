/*
 * Dismisses the bind-phone dialog; that dialog cannot be canceled, so this listener lets the user
 * close it from its close view.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class SettingsBindPhoneCloseListener implements View.OnClickListener {
    final SettingsBindPhoneDialog dialog;

    public SettingsBindPhoneCloseListener(SettingsBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
