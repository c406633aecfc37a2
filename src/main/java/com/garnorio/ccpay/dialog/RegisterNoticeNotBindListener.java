/*
 * Click handler for the not-bind view of RegisterNoticeDialog: each click reads the dialog's
 * listener through getListener and calls onNotBindPhone, or does nothing if it is null.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class RegisterNoticeNotBindListener implements View.OnClickListener {
    final RegisterNoticeDialog dialog;

    public RegisterNoticeNotBindListener(RegisterNoticeDialog registerNoticeDialog) {
        this.dialog = registerNoticeDialog;
    }

    @Override
    public void onClick(View view) {
        if (RegisterNoticeDialog.getListener(this.dialog) != null) {
            RegisterNoticeDialog.getListener(this.dialog).onNotBindPhone();
        }
    }
}
