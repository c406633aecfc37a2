/*
 * Cancel handler for the daily rewards dialog: it dismisses the dialog and then calls its dismiss
 * action when set, in the same order as the close button.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

class WelfareCardRewardsCancelListener implements DialogInterface.OnCancelListener {
    final DlgWelfareCardDailyRewards rewards;

    public WelfareCardRewardsCancelListener(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onCancel(DialogInterface dia) {
        rewards.dismiss();
        if (rewards.mOnDialogDismissAction != null) {
            rewards.mOnDialogDismissAction.onDialogDismiss();
        }
    }
}
