/*
 * "More" link of the coupon dialog: it opens the coupon page with the dialog's context, then
 * dismisses the dialog and runs the optional DialogDismissAction, so the page opens before the
 * dialog closes.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;

/**
 * 更多点击
 */
class PendingCouponMoreListener implements View.OnClickListener {

    final ReceivableCouponDialog dialog;

    public PendingCouponMoreListener(ReceivableCouponDialog pendingCouponDialog2) {
        this.dialog = pendingCouponDialog2;
    }

    @Override
    public void onClick(View view) {
        // 打开优惠券页面
        AntiAddictSystemNavigator.openCouponPage(dialog.mContext);
        // 直接关闭
        dialog.dismiss();
        if (ReceivableCouponDialog.getDismissAction(dialog) != null) {
            ReceivableCouponDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
