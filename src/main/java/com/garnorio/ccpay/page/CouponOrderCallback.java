/*
 * Handles the coupon order request from CcPlayWebBridge. On success it ignores the reply body and
 * posts OpenOrderRunnable to the host to open the order screen with the stored goods and count. On
 * failure it toasts the server message.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.utils.ToastUtils;

class CouponOrderCallback extends EmptyRequestListener {
    final CcPlayWebBridge bridge;
    final String goods;
    final int num;

    public CouponOrderCallback(CcPlayWebBridge bridge, String goods, int num) {
        this.bridge = bridge;
        this.goods = goods;
        this.num = num;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        bridge.host.post(new OpenOrderRunnable(this));
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        ToastUtils.showLongToast(BaseWebFragment.getHostActivityI(bridge.host), msg);
    }
}
