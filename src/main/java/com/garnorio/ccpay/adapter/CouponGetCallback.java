package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.user.R;

/**
 * 确认领取回调
 */
class CouponGetCallback extends EmptyRequestListener {
    final ReceivableCouponAdapter adapter;
    final String orderNum;
    final int couponNum;

    public CouponGetCallback(ReceivableCouponAdapter adapter, String orderNum, int couponNum) {
        this.adapter = adapter;
        this.orderNum = orderNum;
        this.couponNum = couponNum;
    }

    /**
     * The loading dialog is dismissed on both outcomes. The error toast is skipped once the
     * adapter is finishing.
     */
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, errorMsg);
        LoginDialogManager.getInstance().dismissLoading();
        if (!adapter.isFinishing())
            ToastUtils.showLongToast(adapter.mContext, errorMsg);
    }

    /**
     * data must be a MutablePair whose second value is a Boolean; a null second value fails when
     * unboxed. When in stock, a new loading dialog covers the order request, and
     * CouponOrderCallback dismisses it in onFinish.
     */
    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        LoginDialogManager.getInstance().dismissLoading();
        boolean inStock = (Boolean) ((MutablePair) data).second;

        if (inStock) {
            LoginDialogManager.getInstance().showLoading(adapter.mContext, adapter.mContext.getResources().getString(R.string.lion_dlg_get_coupon_order_info), false);
            ReceivableCouponAdapter.requestGetCoupon(adapter, orderNum, couponNum);
        } else {
            ToastUtils.showLongToastRes(adapter.mContext, R.string.lion_toast_num_is_has);
        }
    }
}
