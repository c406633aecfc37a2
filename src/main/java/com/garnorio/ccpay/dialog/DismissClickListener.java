/*
 * Passes a click on the login dialog's cancel control to the delegate's onDismissClick. Without a
 * delegate nothing happens, and the dialog is not closed here.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 取消按钮点击
 */

class DismissClickListener implements View.OnClickListener {

    private LoginDialog owner;

    public DismissClickListener(LoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        if (LoginDialog.getDelegate(owner) != null) {
            LoginDialog.getDelegate(owner).onDismissClick();
        }
    }
}
