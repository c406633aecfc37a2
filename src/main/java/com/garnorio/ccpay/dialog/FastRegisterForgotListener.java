package com.garnorio.ccpay.dialog;

import android.view.View;

class FastRegisterForgotListener implements View.OnClickListener {
    final FastRegisterDialog dialog;

    public FastRegisterForgotListener(FastRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (FastRegisterDialog.getCallback(dialog) != null) {
            FastRegisterDialog.getCallback(dialog).onForgotPasswordClick();
        }
    }
}
