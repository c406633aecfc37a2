/*
 * When the coupon dialog is cancelled, dismisses it and then runs the dismiss action if one is
 * set, the same sequence as the close button.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

/**
 * 取消弹框
 */
class PendingCouponCancelListener implements DialogInterface.OnCancelListener {

    final ReceivableCouponDialog dialog;

    public PendingCouponCancelListener(ReceivableCouponDialog pendingCouponDialog2) {
        this.dialog = pendingCouponDialog2;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // 直接dismiss
        dialog.dismiss();
        // Runs after dismiss, so the action always sees a dialog that is already closed.
        if (ReceivableCouponDialog.getDismissAction(dialog) != null) {
            ReceivableCouponDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
