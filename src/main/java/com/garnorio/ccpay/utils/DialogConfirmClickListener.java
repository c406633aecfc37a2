/*
 * Dialog button listener that dismisses the given NoticeDialog first and then runs an optional
 * callback; with a null callback the button only closes the dialog.
 */
package com.garnorio.ccpay.utils;

import android.view.View;

import com.garnorio.ccpay.dialog.NoticeDialog;

/*
    对话框点击事件
 */
final class DialogConfirmClickListener implements View.OnClickListener {
    final NoticeDialog dialog;
    final Runnable onConfirm;

    public DialogConfirmClickListener(NoticeDialog dialog, Runnable onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (onConfirm != null) {
            onConfirm.run();
        }
    }
}
