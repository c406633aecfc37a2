/*
 * Receives the result of the coupon order request that ReceivableCouponAdapter sends once a stock
 * check passes. On success it opens the order screen with the returned CouponOrder. On failure it
 * shows the server message and, for error code 10105, reports the order number to the adapter's
 * StringCallback.
 */
package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.bean.CouponOrder;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.navigator.AntiAddictSystemNavigator;

/**
 * 领取卡券订单回调
 */
class CouponOrderCallback extends EmptyRequestListener {
    final ReceivableCouponAdapter adapter;
    final String orderNum;

    public CouponOrderCallback(ReceivableCouponAdapter adapter, String orderNum) {
        this.adapter = adapter;
        this.orderNum = orderNum;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        if (!adapter.isFinishing()) {
            ToastUtils.showLongToast(adapter.mContext, errorMsg);
            // Only this code forwards orderNum to the callback; other failures just show the
            // toast, and nothing at all runs once the adapter is finishing.
            if (errorCode == 10105) {
                if (ReceivableCouponAdapter.getCallback(adapter) != null) {
                    ReceivableCouponAdapter.getCallback(adapter).onResult(orderNum);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the loading dialog that CouponGetCallback opened before this request; neither
        // onSuccess nor onFailure here dismisses it.
        LoginDialogManager.getInstance().dismissLoading();
    }

    /**
     * data must be a MutablePair holding a CouponOrder as its second value.
     */
    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        CouponOrder couponOrder = (CouponOrder) ((MutablePair) data).second;
        AntiAddictSystemNavigator.showCouponOrder(adapter.mContext, couponOrder);
    }
}
