package com.garnorio.ccpay.dialog;

import android.view.View;

class ForgotPwdCloseListener implements View.OnClickListener {
    final ForgotPwdDialog dialog;

    public ForgotPwdCloseListener(ForgotPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onBackPressed();
    }
}
