/*
 * Asks the login listener to switch to another way of logging in. Unlike the failure callbacks, it
 * shows no toast, and it does not dismiss the dialog itself.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class OtherLoginClickListener implements View.OnClickListener {
    final ShanyanLoginDialog owner;

    public OtherLoginClickListener(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onOtherLogin();
        }
    }
}
