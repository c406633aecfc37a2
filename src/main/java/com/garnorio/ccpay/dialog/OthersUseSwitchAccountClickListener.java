/*
 * Switch-account button of OthersUsePhoneDialog; it calls onSecondaryAction on the dialog's
 * callback if a callback is set, and leaves the dialog open.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 切换账号
 */
class OthersUseSwitchAccountClickListener implements View.OnClickListener {

    final OthersUsePhoneDialog dialog;

    public OthersUseSwitchAccountClickListener(OthersUsePhoneDialog othersUsePhoneDialog) {
        this.dialog = othersUsePhoneDialog;
    }


    @Override
    public void onClick(View view) {
        if (OthersUsePhoneDialog.getDismissListener(dialog) != null) {
            OthersUsePhoneDialog.getDismissListener(dialog).onSecondaryAction();
        }
    }
}
