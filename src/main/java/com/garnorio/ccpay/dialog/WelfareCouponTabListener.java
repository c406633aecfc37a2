/*
 * Switches the welfare dialog to its coupon list; it calls both state methods because each one
 * changes only one list's visibility.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class WelfareCouponTabListener implements View.OnClickListener {
    final WelfareDialog dialog;

    public WelfareCouponTabListener(WelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WelfareDialog.setCouponTab(dialog, true);
        WelfareDialog.setRebateTab(dialog, false);
    }
}
