package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 订单可用的代金券（v3.sdk.availableCouponList）。
 */
public class CouponInfo {
    public String code;
    public double amount;
    public String minAmount;
    public String minPrice;
    public String expireTime;
    public String packageTitle;
    public boolean separable;

    public CouponInfo() {
    }

    public CouponInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        code = json.optString("code", "");
        amount = json.optDouble("amount", 0);
        minAmount = json.optString("minAmount", "");
        minPrice = json.optString("minPrice", "");
        expireTime = json.optString("expireTime", "");
        packageTitle = json.optString("packageTitle", "");
        separable = json.optBoolean("separable");
    }
}
