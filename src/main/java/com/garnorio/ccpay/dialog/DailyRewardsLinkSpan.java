/*
 * A clickable text span in the daily rewards dialog that opens the welfare card screen and draws
 * itself underlined in the basic red color.
 */
package com.garnorio.ccpay.dialog;

import android.text.TextPaint;
import android.view.View;

import com.garnorio.ccpay.span.ClickableSpanBase;
import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;
import com.garnorio.pay.sdk.user.R;

class DailyRewardsLinkSpan extends ClickableSpanBase {
    final DlgWelfareCardDailyRewards rewards;

    public DailyRewardsLinkSpan(DlgWelfareCardDailyRewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        AntiAddictSystemNavigator.startWelfareCardActivity(rewards.mContext);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base drawing state is not applied, so the span's look comes only from the color and
        // underline set here.
        ds.setColor(rewards.getContext().getResources().getColor(
                R.color.lion_common_basic_red));
        ds.setUnderlineText(true);
    }
}
