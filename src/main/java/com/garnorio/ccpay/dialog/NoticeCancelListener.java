/*
 * Cancel handler for RegisterNoticeDialog that treats cancelling like tapping the not-bind view:
 * it calls onNotBindPhone when getListener returns a non-null listener.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

class NoticeCancelListener implements DialogInterface.OnCancelListener {
    final RegisterNoticeDialog dialog;

    public NoticeCancelListener(RegisterNoticeDialog registerNoticeDialog) {
        this.dialog = registerNoticeDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (RegisterNoticeDialog.getListener(this.dialog) != null) {
            RegisterNoticeDialog.getListener(this.dialog).onNotBindPhone();
        }
    }
}
