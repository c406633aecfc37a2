/*
 * Forwards a tap on the forgot-password view to the login listener's onForgotPassword. The dialog
 * stays open, and nothing happens when no listener is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ShanyanForgotPwdClickListener implements View.OnClickListener {
    final ShanyanLoginDialog owner;

    public ShanyanForgotPwdClickListener(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onForgotPassword();
        }
    }
}
