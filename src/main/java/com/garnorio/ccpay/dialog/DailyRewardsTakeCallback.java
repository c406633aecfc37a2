/*
 * Handles the result of the reward-taking request that the daily rewards dialog starts.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.ToastUtils;

class DailyRewardsTakeCallback extends EmptyRequestListener {
    final DlgWelfareCardDailyRewards rewards;

    public DailyRewardsTakeCallback(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // The dialog closes first; then the taken action and the dismiss action run in that order,
        // each only when it is set.
        rewards.dismiss();
        if (rewards.mOnDailyRewardsTakeAction != null) {
            rewards.mOnDailyRewardsTakeAction.onRewardsTaken();
        }
        if (rewards.mOnDialogDismissAction != null) {
            rewards.mOnDialogDismissAction.onDialogDismiss();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        // The server message is shown and the dialog stays open, so the user can try again.
        ToastUtils.showLongToast(rewards.getContext(), msg);
    }
}
