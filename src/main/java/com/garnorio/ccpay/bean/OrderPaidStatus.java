package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 订单支付状态。
 */
public class OrderPaidStatus {
    public String transactionNo;
    public boolean paid;
    public String status;

    public OrderPaidStatus() {
    }

    public OrderPaidStatus(JSONObject json) {
        if (json == null) {
            return;
        }
        transactionNo = json.optString("transactionNo", "");
        paid = json.optBoolean("paid");
        status = json.optString("status", "");
    }
}
