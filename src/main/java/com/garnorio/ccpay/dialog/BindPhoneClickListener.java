/*
 * Click handler for the bind-phone view of RegisterNoticeDialog: each click reads the dialog's
 * listener through getListener and calls onBindPhone, or does nothing if it is null.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class BindPhoneClickListener implements View.OnClickListener {
    final RegisterNoticeDialog dialog;

    public BindPhoneClickListener(RegisterNoticeDialog registerNoticeDialog) {
        this.dialog = registerNoticeDialog;
    }

    @Override
    public void onClick(View view) {
        if (RegisterNoticeDialog.getListener(this.dialog) != null) {
            RegisterNoticeDialog.getListener(this.dialog).onBindPhone();
        }
    }
}
