/*
 * Close button of the coupon dialog: it dismisses the dialog, then runs the optional
 * DialogDismissAction, in the same order as the cancel and "more" handlers.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 优惠券弹窗关闭按钮点击事件
 */
class PendingCouponCloseListener implements View.OnClickListener {

    final ReceivableCouponDialog dialog;

    public PendingCouponCloseListener(ReceivableCouponDialog pendingCouponDialog2) {
        this.dialog = pendingCouponDialog2;
    }

    @Override
    public void onClick(View view) {
        // 直接关闭
        dialog.dismiss();
        if (ReceivableCouponDialog.getDismissAction(dialog) != null) {
            ReceivableCouponDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
