/*
 * Close button of OthersUsePhoneDialog; it dismisses the dialog without calling its
 * ActionCallback.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 关闭按钮
 */
class DialogCloseClickListener implements View.OnClickListener {

    final OthersUsePhoneDialog dialog;

    public DialogCloseClickListener(OthersUsePhoneDialog othersUsePhoneDialog) {
        this.dialog = othersUsePhoneDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
