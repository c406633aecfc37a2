/*
 * Click handler for a coupon row's button. It rejects a coupon that was already received with a
 * toast, and otherwise hands the coupon to ReceivableCouponAdapter.takeCoupon, always asking for
 * one unit.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.user.R;

/**
 * 确认领取监听
 */
class CouponClickListener implements View.OnClickListener {
    final ReceivableCouponAdapter adapter;
    final ReceivableCouponBean coupon;
    final Context context;

    public CouponClickListener(ReceivableCouponAdapter adapter, ReceivableCouponBean coupon, Context context) {
        this.adapter = adapter;
        this.coupon = coupon;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The message string is looked up through the stored context, but the toast is shown on
        // the adapter's context.
        if (coupon.isReceived())
            ToastUtils.showLongToast(adapter.mContext, context.getResources().getString(R.string.lion_toast_had_get_coupon));
        else
            ReceivableCouponAdapter.takeCoupon(adapter, coupon, 1);
    }
}
