package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.request.coupon.CreateCouponOrderRequest;

/**
 * 创建代金券订单，同 {@link CreateCouponOrderRequest}。
 */
public class CouponOrderRequest extends CreateCouponOrderRequest {

    public CouponOrderRequest(Context context, String goodsId, String quantity, HttpCallback callback) {
        super(context, goodsId, quantity, callback);
    }
}
