/*
 * Toggles a remind-today check view and saves its state to user preferences as a timestamp.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.utils.preferences.UserPreferences;

class DailyRewardsCheckListener implements View.OnClickListener {
    final DlgWelfareCardDailyRewards rewards;

    public DailyRewardsCheckListener(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        // A selected view saves the current time in milliseconds and an unselected one saves 0;
        // for example, ticking at time T saves T and unticking saves 0.
        UserPreferences.getInstance()
                .setWelfareDailyRewardsRemindToday(
                        (v.isSelected() ? System.currentTimeMillis() : 0L));
    }
}
