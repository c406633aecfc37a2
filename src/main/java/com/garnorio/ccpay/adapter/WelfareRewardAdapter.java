/*
 * Shows reward cards as coin or coupon rows, with the look of each row drawn from the item's
 * checked and selectable flags. bindView picks the background from checked, then fills the value
 * text with the number large and bold and the unit small. For coupons it adds the use threshold,
 * the time limit and a recommendation marker. Last, it either attaches a click helper or locks the
 * row. Clicks go through WelfareRewardClickListener to the listener set by setListener, which
 * recycle clears.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 福利卡奖励
 */
public class WelfareRewardAdapter extends BaseListAdapter {

    /**
     * Points at the card of the row bound most recently, since every bindView reassigns it.
     */
    private View selectedView;
    /**
     * Null until setListener runs, and null again after recycle; while it is null the click helper
     * ignores clicks.
     */
    private WelfareRewardListener listener;

    public WelfareRewardAdapter(Context context, List list) {
        super(context, list);
    }

    public static WelfareRewardListener getListener(WelfareRewardAdapter adapter) {
        return adapter.listener;
    }

    /**
     * 回收
     */
    @Override
    public void recycle() {
        super.recycle();
        listener = null;
    }

    /**
     * 绑定回调
     */
    public void setListener(WelfareRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public View newView(Context context, int position, View contentView) {
        return com.garnorio.ccpay.utils.ViewUtils.inflate(mContext, R.layout.lion_layout_welfare_daily_reward_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {


        com.garnorio.ccpay.bean.WelfareReward entity = (com.garnorio.ccpay.bean.WelfareReward) items.get(position);

        TextView valueView = (TextView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_value);
        // 名称
        TextView nameView = (TextView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_name);
        TextView valueUseLimitView = (TextView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_value_use_limit);
        TextView valueTimeLimitView = (TextView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_value_time_limit);
        ImageView bgView = (ImageView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_bg);
        ImageView recommendView = (ImageView) view.findViewById(R.id.lion_layout_welfare_daily_reward_item_recommend);
        selectedView = view.findViewById(R.id.lion_layout_welfare_daily_reward_item);

        selectedView.setTag(position);

        // The background follows entity.checked. Rows where H() is false get the plain background below,
        // whatever Y is.
        if (entity.checked) {
            selectedView.setBackgroundResource(R.drawable.lion_welfare_card_reward_item_select_bg);
        } else {
            selectedView.setBackgroundResource(R.drawable.lion_welfare_card_reward_item_bg);
        }

        // 判断类型展示内容
        if (entity.isCoin()) {
            // For value "50" the text "50个" has 3 characters: indices 0–1 get 22dp bold and the
            // suffix from index 2 gets 11dp.
            String coinCount = entity.value + "个";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(coinCount);
            // 大小
            int value = DensityUtils.dip2px(getContext(), 22.0F);
            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(value), 0, entity.value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 加粗
            spannableStringBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, entity.value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 大小
            int value1 = DensityUtils.dip2px(getContext(), 11.0F);
            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(value1), entity.value.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            valueView.setText(spannableStringBuilder);
            // Each branch sets the visibility of every optional view, because a recycled row may
            // come from the other card type.
            nameView.setVisibility(View.VISIBLE);
            valueUseLimitView.setVisibility(View.GONE);
            valueTimeLimitView.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
            bgView.setBackgroundResource(R.drawable.lion_welfare_coin_select);
        } else if (entity.isCoupon()) {
            nameView.setVisibility(View.GONE);
            String moneyValue =
                    String.format(getContext().getResources().getString(R.string.lion_text_user_wallet_balance_money),
                            entity.value);
            // The first entity.value.length() characters get the large bold style, so the format
            // string must put the value at its start for the styling to land on the number.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(moneyValue);
            // 大小
            int value = DensityUtils.dip2px(getContext(), 22.0F);
            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(value), 0, entity.value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 加粗
            spannableStringBuilder.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, entity.value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 大小
            int value1 = DensityUtils.dip2px(getContext(), 11.0F);
            spannableStringBuilder.setSpan(
                    new AbsoluteSizeSpan(value1), entity.value.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            valueView.setText(spannableStringBuilder);
            // 使用门槛
            String moneyValue1 =
                    String.format(getContext().getResources().getString(R.string.lion_text_welfare_how_many_use), String.valueOf(entity.useLimit));
            valueUseLimitView.setText(moneyValue1);
            // 是否为推荐福利卡
            if (entity.recommended) {
                // The red note is appended after the threshold text; setText just above resets the
                // view first, so repeated binds do not stack notes.
                valueUseLimitView.append(InputViewUtils.colorizeText("(" + entity.recommendText + ")", getContext().getResources().getColor(R.color.lion_common_basic_red)));
            }
            valueUseLimitView.setVisibility(View.VISIBLE);
            // 时间限制
            if (TextUtils.isEmpty(entity.timeLimit)) {
                valueTimeLimitView.setVisibility(View.GONE);
            } else {
                String timeLimitText =
                        String.format(getContext().getResources().getString(R.string.lion_text_welfare_card_time_limit), entity.timeLimit);
                valueTimeLimitView.setText(timeLimitText);
                valueTimeLimitView.setVisibility(View.VISIBLE);
            }

            // The corner marker needs the item to be both selectable and recommended, while the
            // note above needs only recommended.
            recommendView.setVisibility(entity.isSelectable() && entity.recommended ? View.VISIBLE : View.GONE);
            bgView.setBackgroundResource(R.drawable.lion_welfare_coupon_select);
        }

        // 是否可以点击
        if (entity.isSelectable()) {
            // Selected state is the inverse of checked, so a checked row is drawn unselected; a
            // fresh click helper is set on each bind.
            view.setSelected(!entity.checked);
            // 对点击进行监听
            view.setOnClickListener(new WelfareRewardClickListener(this, position));
        } else {
            // The image background and the card are both marked selected, and the card stops
            // taking clicks.
            bgView.setSelected(true);
            selectedView.setBackgroundResource(R.drawable.lion_welfare_card_reward_item_bg);
            selectedView.setSelected(true);
            selectedView.setClickable(false);
        }

    }
}
