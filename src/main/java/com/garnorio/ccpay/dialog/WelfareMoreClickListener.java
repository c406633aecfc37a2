/*
 * The more link opens the coupon screen when the coupon list is showing and the rebate screen
 * otherwise. It then dismisses the welfare dialog and calls its dismiss action when one is set.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;

class WelfareMoreClickListener implements View.OnClickListener {
    final WelfareDialog dialog;

    public WelfareMoreClickListener(WelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WelfareDialog.isShowingCoupon(dialog)) {
            AntiAddictSystemNavigator.startCouponActivity(dialog.mContext);
        } else {
            ActivityNavigator.startActivityAndRebateActivity(dialog.mContext);
        }
        dialog.dismiss();
        if (WelfareDialog.getDismissAction(dialog) != null) {
            WelfareDialog.getDismissAction(dialog).onDialogDismiss();
        }
    }
}
