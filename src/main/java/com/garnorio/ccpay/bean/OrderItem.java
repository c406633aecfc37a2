package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 钱包流水。
 */
public class OrderItem {
    public String typeName;
    public double balance;
    public long time;

    public OrderItem() {
    }

    public OrderItem(JSONObject json) {
        if (json == null) {
            return;
        }
        typeName = json.optString("typeName", "");
        balance = json.optDouble("balance", 0);
        time = json.optLong("time");
    }
}
