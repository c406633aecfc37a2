/*
 * Handles the buy request that ReceivableCouponAdapter sends for priced coupons. Success opens the
 * buy screen with the same order number and quantity, and failure shows the server message.
 */
package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.navigator.AntiAddictSystemNavigator;

/**
 * 购买卡券回调
 */
class CouponStatusCallback extends EmptyRequestListener {
    final ReceivableCouponAdapter adapter;
    final String orderNum;
    final int couponNum;

    public CouponStatusCallback(ReceivableCouponAdapter adapter, String orderNum, int couponNum) {
        this.adapter = adapter;
        this.orderNum = orderNum;
        this.couponNum = couponNum;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        // No loading dialog is shown for the buy request, so neither outcome has one to dismiss.
        ToastUtils.showLongToast(adapter.mContext, errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        AntiAddictSystemNavigator.showBuyCoupon(adapter.mContext, orderNum, couponNum);
    }
}
