package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 代金券订单（v3.payment.createCouponOrder）。
 */
public class CouponOrder {
    public String transactionNo;
    public String goodsId;
    public int quantity;
    public String money;
    public String name;
    public boolean isCouponOrder;

    public CouponOrder() {
    }

    public CouponOrder(JSONObject json) {
        if (json == null) {
            return;
        }
        transactionNo = json.optString("transactionNo", "");
        goodsId = json.optString("goodsId", "");
        quantity = json.optInt("quantity");
        money = json.optString("money", "");
        name = json.optString("name", "");
        isCouponOrder = json.optBoolean("isCouponOrder");
    }
}
