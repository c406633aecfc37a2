/*
 * Confirm handler for the account dialog: it trims the typed account, hides the keyboard and
 * passes the text to the submit listener.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.utils.KeyboardUtils;

class ChangeAccountConfirmListener implements View.OnClickListener {
    final ChangeAccountDialog owner;
    final EditText textInput;

    public ChangeAccountConfirmListener(ChangeAccountDialog owner, EditText textInput) {
        this.owner = owner;
        this.textInput = textInput;
    }

    @Override
    public void onClick(View v) {
        String account = textInput.getText().toString().trim();
        KeyboardUtils.hideKeyboard(owner.mContext, textInput);
        // Without a listener the dialog stays open; whitespace-only input is submitted as an empty
        // string.
        if (ChangeAccountDialog.getListener(owner) != null) {
            ChangeAccountDialog.getListener(owner).onSubmit(account);
            owner.dismiss();
        }
    }
}
