/*
 * Find-password button of OthersUsePhoneDialog; it calls the callback's onPrimaryAction if a
 * callback is set, and does not dismiss the dialog itself.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 找回密码
 */
class FindPwdClickListener implements View.OnClickListener {

    final OthersUsePhoneDialog dialog;

    public FindPwdClickListener(OthersUsePhoneDialog othersUsePhoneDialog) {
        this.dialog = othersUsePhoneDialog;
    }

    @Override
    public void onClick(View view) {
        if (OthersUsePhoneDialog.getDismissListener(dialog) != null) {
            OthersUsePhoneDialog.getDismissListener(dialog).onPrimaryAction();
        }
    }
}
