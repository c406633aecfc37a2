package com.garnorio.ccpay.dialog;

/**
 * Told when the daily welfare-card reward was taken (DlgWelfareCardDailyRewards).
 */
public interface DailyRewardsTakeAction {
    void onRewardsTaken();
}
