/*
 * Treats the close icon like the back key, so PhoneLoginDialog reports a cancel to its callback
 * before the default back handling.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {

    private final PhoneLoginDialog dialog;

    public LoginCloseListener(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onBackPressed();
    }
}
