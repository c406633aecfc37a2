package com.garnorio.ccpay.dialog;

import android.view.View;

class ForgotPwdClickListener2 implements View.OnClickListener {
    final ShanyanLoginDialog owner;

    public ForgotPwdClickListener2(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        // Forwards to the login listener if one is set. The dialog itself stays open.
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onForgotPassword();
        }
    }
}
