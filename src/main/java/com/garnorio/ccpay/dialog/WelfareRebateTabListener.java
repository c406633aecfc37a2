/*
 * Switches the welfare dialog to its rebate list; calling both state methods updates both lists
 * and leaves showingCoupon false.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class WelfareRebateTabListener implements View.OnClickListener {
    final WelfareDialog dialog;

    public WelfareRebateTabListener(WelfareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        WelfareDialog.setCouponTab(dialog, false);
        WelfareDialog.setRebateTab(dialog, true);
    }
}
