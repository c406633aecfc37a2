package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * Forwards the skip tap as onNotBindPhone; does nothing without a listener.
 */
class NotBindPhoneClickListener2 implements View.OnClickListener {
    final RegisterNoticeDialog dialog;

    public NotBindPhoneClickListener2(RegisterNoticeDialog registerNoticeDialog) {
        this.dialog = registerNoticeDialog;
    }

    @Override
    public void onClick(View view) {
        if (RegisterNoticeDialog.getListener(this.dialog) != null) {
            RegisterNoticeDialog.getListener(this.dialog).onNotBindPhone();
        }
    }
}
