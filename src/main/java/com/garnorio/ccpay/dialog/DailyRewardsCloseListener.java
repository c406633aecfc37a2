/*
 * Close-button handler for the daily rewards dialog: it dismisses the dialog first and then calls
 * the dismiss action, which may be null.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class DailyRewardsCloseListener implements View.OnClickListener {
    final DlgWelfareCardDailyRewards rewards;

    public DailyRewardsCloseListener(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onClick(View v) {
        rewards.dismiss();
        if (rewards.mOnDialogDismissAction != null) {
            rewards.mOnDialogDismissAction.onDialogDismiss();
        }
    }
}
