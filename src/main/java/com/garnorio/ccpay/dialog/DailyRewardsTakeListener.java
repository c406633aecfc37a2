/*
 * Click handler that takes the reward of the dialog's current type, read from its type field at
 * click time.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

class DailyRewardsTakeListener implements View.OnClickListener {
    final DlgWelfareCardDailyRewards rewards;

    public DailyRewardsTakeListener(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onClick(View v) {
        rewards.takeReward(rewards.type);
    }
}
