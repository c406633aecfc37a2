/*
 * Click handler for the account dialog's cancel button; it only dismisses the dialog and never
 * calls the submit listener.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class ChangeAccountCancelListener implements View.OnClickListener {
    final ChangeAccountDialog owner;

    public ChangeAccountCancelListener(ChangeAccountDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
