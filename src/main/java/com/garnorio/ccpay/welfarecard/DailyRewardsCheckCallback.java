package com.garnorio.ccpay.welfarecard;

import android.app.Activity;

import com.garnorio.ccpay.bean.CanReceiveInfo;
import com.garnorio.ccpay.bean.CanReceiveItem;
import com.garnorio.ccpay.bean.WelfareDailyRewards;
import com.garnorio.ccpay.bean.WelfareReward;
import com.garnorio.ccpay.dialog.DlgWelfareCardDailyRewards;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

/**
 * Answer of WelfareCardCanReceiveToday for the welfare card page: when today's rewards can still
 * be taken, the daily rewards picker opens with one choice per receivable item (kind 0 is coins,
 * the item's value the amount). Taking one refreshes the page (WelfareCardPage.onRewardsTaken).
 */
class DailyRewardsCheckCallback extends EmptyRequestListener {
    final WelfareCardPage page;

    DailyRewardsCheckCallback(WelfareCardPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        CanReceiveInfo info = (CanReceiveInfo) ((MutablePair) data).second;
        Activity activity = WelfareCardPage.activityOf(page);
        if (info == null || info.receivableCount <= 0 || info.items.isEmpty()
                || activity == null || activity.isFinishing()) {
            return;
        }
        WelfareDailyRewards rewards = new WelfareDailyRewards();
        rewards.tips = info.tag;
        rewards.date = System.currentTimeMillis();
        for (CanReceiveItem item : info.items) {
            WelfareReward reward = new WelfareReward();
            reward.rewardKind = item.type;
            reward.value = item.value;
            reward.selectable = true;
            rewards.rewardItems.add(reward);
        }
        rewards.hasChoice = rewards.rewardItems.size() > 1;
        rewards.rewardItems.get(0).checked = true;
        DlgWelfareCardDailyRewards dialog = new DlgWelfareCardDailyRewards(activity);
        dialog.setData(rewards);
        dialog.setOnDailyRewardsTake(page);
        dialog.show();
    }
}
