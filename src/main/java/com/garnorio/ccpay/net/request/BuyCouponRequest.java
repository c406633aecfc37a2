package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.request.coupon.CheckStockRequest;

/**
 * 购买代金券前检查库存（v3.appCoupon.checkStock），有货时由回调打开购买页。
 */
public class BuyCouponRequest extends CheckStockRequest {

    public BuyCouponRequest(Context context, String goodsId, String buyCount, HttpCallback callback) {
        super(context, goodsId, buyCount, callback);
    }
}
