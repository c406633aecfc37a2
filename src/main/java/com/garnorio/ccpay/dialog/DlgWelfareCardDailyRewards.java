/*
 * Dialog offering today's welfare-card rewards from a WelfareDailyRewards object set through
 * setData. setData must come before the first show, because initViews reads the object without a
 * null check. initViews fills the title, the tips and an optional expiry reminder with a tappable
 * renewal span, and lists the rewards in a grid whose adapter reports taps to onItemClick.
 * onItemClick keeps one item checked and records its reward type in the type field, while
 * takeReward sends a given type to the receive-today request.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.WelfareRewardAdapter;
import com.garnorio.ccpay.adapter.WelfareRewardListener;
import com.garnorio.ccpay.bean.WelfareDailyRewards;
import com.garnorio.ccpay.bean.WelfareReward;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.welfare.card.WelfareCardReceiveToday;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.pay.sdk.user.R;

@Deprecated
public class DlgWelfareCardDailyRewards extends BaseDialog implements WelfareRewardListener {
    private WelfareDailyRewards mData;
    private WelfareRewardAdapter mAdapter;
    /**
     * Package-private, like the two action fields below, so classes in the same package can read
     * them; it stays empty until a choice is known.
     */
    String type = "";

    DialogDismissAction mOnDialogDismissAction;
    DailyRewardsTakeAction mOnDailyRewardsTakeAction;

    public DlgWelfareCardDailyRewards(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_welfare_daily_rewards;
    }

    @Override
    public void initViews(View v) {
        TextView textTitle = (TextView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_title);
        ImageView imgClose = (ImageView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_close);
        TextView textExpirationReminder = (TextView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_expiration_reminder);
        TextView textTips = (TextView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_tips);
        TextView textReward = (TextView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_take);
        TextView textIgnoreToday = (TextView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards_ignore_today);
        GridView gridport = (GridView) v.findViewById(R.id.lion_dlg_welfare_daily_rewards);

        textTitle.setText(String.format(getContext().getResources().getString(R.string.lion_text_welfare_card_reward_today), mData.getDateText()));
        textTips.setText(mData.tips);

        // 选择其中一个
        if (mData.hasChoice) {
            textTips.append(InputViewUtils.colorizeText(getContext().getResources().getString(R.string.lion_text_choose_one), getContext().getResources().getColor(R.color.lion_common_basic_red)));
            // Any failure, such as a selectedIndex outside the list or an item that is not a
            // WelfareReward, falls back to an empty type.
            try {
                type = ((WelfareReward) mData.rewardItems.get(mData.selectedIndex)).type;
            } catch (Exception e) {
                type = "";
            }
        }

        // 只有快过期的情况下才显示过期提醒
        if (mData.expireTime > 0) {
            // 显示一段提醒，告诉用户你的省钱卡将要过期
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append("（省钱卡即将过期");
            builder.append(DateUtils.formatMonthDayTime(mData.expireTime));
            builder.append("， ");

            SpannableString dereCD = new SpannableString("去续费）");
            // The span ends at length - 1, so it covers the first 3 of the 4 characters and the
            // closing bracket is not clickable.
            dereCD.setSpan(new DailyRewardsLinkSpan(this), 0, dereCD.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(dereCD);

            // LinkMovementMethod makes the clickable span respond to taps, and the transparent
            // highlight hides the press color.
            textExpirationReminder.setMovementMethod(LinkMovementMethod.getInstance());
            textExpirationReminder.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            textExpirationReminder.setText(builder);

            textExpirationReminder.setVisibility(View.VISIBLE);
        }

        mAdapter = new WelfareRewardAdapter(mContext, mData.rewardItems);
        mAdapter.setListener(this);
        gridport.setAdapter(mAdapter);

        textIgnoreToday.setOnClickListener(new DailyRewardsCheckListener(this));

        setOnCancelListener(new WelfareCardRewardsCancelListener(this));

        textReward.setOnClickListener(new DailyRewardsTakeListener(this));

        imgClose.setOnClickListener(new DailyRewardsCloseListener(this));
    }

    @Override
    public void onItemClick(int index) {
        for (int i = 0; i < mData.rewardItems.size(); i++) {
            WelfareReward item = (WelfareReward) mData.rewardItems.get(i);

            // Single selection: the tapped item is checked and every other item is unchecked. The
            // type changes only for a selectable item, so tapping a non-selectable one checks it
            // but keeps the earlier type.
            if (i == index) {
                if (!item.checked) {
                    item.checked = true;
                }

                if (item.isSelectable()) {
                    type = item.type;

                    // An empty item type falls back by rewardKind: 0 gives "coin", and any other
                    // value, such as 2, gives "coupon".
                    if (TextUtils.isEmpty(type)) {
                        type = item.rewardKind == 0 ? "coin" : "coupon";
                    }
                }
            } else {
                item.checked = false;
            }
        }

        // Redraws the grid so the new checked states show.
        mAdapter.notifyDataSetChanged();
    }

    public void setData(WelfareDailyRewards data) {
        this.mData = data;
    }


    public void setOnDailyRewardsTake(DailyRewardsTakeAction action) {
        this.mOnDailyRewardsTakeAction = action;
    }

    /**
     * Sends the receive-today request with the given type; DailyRewardsTakeCallback handles the
     * answer.
     */
    final void takeReward(String type) {
        WelfareCardReceiveToday request = new WelfareCardReceiveToday(getContext(), type, new DailyRewardsTakeCallback(this));
        request.postRequest();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public DlgWelfareCardDailyRewards setOnDialogDismissAction(DialogDismissAction action) {
        this.mOnDialogDismissAction = action;
        return this;
    }
}
