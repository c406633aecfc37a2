/*
 * Adds a larger layout on top of the receivable coupon rows, showing a countdown, the game name, a
 * usage note and a collapsible note section. bindView first runs the parent's binding and then
 * links the bean to the inherited countdownView through a weak reference. It registers the bean
 * with CouponCountdownManager, writes the remaining time and fills the extra fields.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.utils.CouponCountdownManager;
import com.garnorio.ccpay.utils.DateUtils2;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CouponAdapter extends ReceivableCouponAdapter {


    public CouponAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_layout_large_coupon_item);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        // The parent binding runs first; this method only adds the parts specific to the large
        // layout.
        super.bindView(context, position, convertView);
        TextView expandView = ((TextView) convertView.findViewById(R.id.layout_game_coupon_item_use_notice));
        View detailLayout = convertView.findViewById(R.id.layout_game_coupon_item_use_notice_layout);
        TextView detailView = ((TextView) convertView.findViewById(R.id.layout_game_coupon_item_use_notice_tv));
        TextView gameName = ((TextView) convertView.findViewById(R.id.layout_game_coupon_item_use_limit));
        //获取数据
        ReceivableCouponBean entityData = (ReceivableCouponBean) items.get(position);
        // The weak reference lets the bean reach the row's view without keeping a removed view
        // alive. It is replaced on every bind, so the bean always points at the view now showing
        // it.
        entityData.countdownViewRef = new WeakReference<>(countdownView);
        //显示有效期
        CouponCountdownManager.getInstance().register(getContext(), entityData);
        // remainingTime is divided by 1000 before formatting, so it is held in milliseconds; for
        // example, 90000 is passed on as 90.
        countdownView.setText(context.getString(R.string.lion_text_remain,
                DateUtils2.formatDuration(entityData.remainingTime / 1000L)));
        // INVISIBLE keeps the countdown's space, so rows do not change height when a countdown
        // stops.
        if (!entityData.isCountingDown()) {
            countdownView.setVisibility(View.INVISIBLE);
        } else {
            countdownView.setVisibility(View.VISIBLE);
        }
        //设置使用游戏
        gameName.setText(String.format(context.getString(R.string.lion_text_coupon_use_game), entityData.packageTitle));
        //设置使用须知的内容
        detailView.setText(String.format(context.getString(R.string.lion_text_coupon_use_note), entityData.packageTitle));
        //显示状态
        if (detailLayout.getVisibility() == View.VISIBLE) {
            // The arrow follows the section's current visibility, which a recycled row may carry
            // over from its earlier bind.
            expandView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lion_arrow_small_top_gray, 0);
        } else {
            expandView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.lion_arrow_small_bottom_gray, 0);
        }
        //收缩打开
        expandView.setOnClickListener(new CouponToggleClickListener(this, detailLayout, expandView));
    }
}
