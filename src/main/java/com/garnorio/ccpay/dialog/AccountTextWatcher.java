package com.garnorio.ccpay.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the account input of LoginDialog and keeps the dialog's account text in step with it.
 */
class AccountTextWatcher implements TextWatcher {
    final LoginDialog dialog;

    public AccountTextWatcher(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginDialog.setAccountText(dialog, s.toString());
    }
}
