/*
 * Sure-button click handler. A listener set on the NoticeDialog takes over the click completely,
 * so the dialog is dismissed only when no listener was set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class NoticeSureClickListener implements View.OnClickListener {

    final NoticeDialog dialog;

    public NoticeSureClickListener(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (NoticeDialog.getSureListener(dialog) != null) {
            NoticeDialog.getSureListener(dialog).onClick(v);
        } else {
            dialog.dismiss();
        }
    }
}
