/*
 * Shared click handler for CheckBalanceDialog buttons. In confirm mode it calls the owner's
 * callback if one is set and leaves the dialog open; otherwise it dismisses.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {
    final CheckBalanceDialog owner;
    final boolean confirmMode;

    public DialogButtonClickListener(CheckBalanceDialog owner, boolean confirmMode) {
        this.owner = owner;
        this.confirmMode = confirmMode;
    }

    @Override
    public void onClick(View v) {
        if (confirmMode) {
            if (CheckBalanceDialog.getCallback(owner) != null) {
                CheckBalanceDialog.getCallback(owner).onConfirm();
            }
        } else {
            owner.dismiss();
        }
    }
}
