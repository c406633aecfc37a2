/*
 * Button handler for NoticeDialog: it dismisses the dialog when no close listener is set.
 * Otherwise it passes the click to that listener and does not dismiss the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * NoticeDialog 按钮点击监听
 */
class NoticeCloseClickListener implements View.OnClickListener {

    final NoticeDialog dialog;

    /**
     * 构造函数
     */
    public NoticeCloseClickListener(NoticeDialog noticeDialog) {
        dialog = noticeDialog;
    }

    @Override
    public void onClick(View view) {
        // 如果没有指定回调
        if (NoticeDialog.getCloseListener(dialog) == null) {
            dialog.dismiss();
        } else {
            // 否则执行回调
            NoticeDialog.getCloseListener(dialog).onClick(view);
        }
    }
}
