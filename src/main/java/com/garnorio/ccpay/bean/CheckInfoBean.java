package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 余额校验信息。
 */
public class CheckInfoBean {
    public double balance;
    public String orderName;
    public double price;

    public CheckInfoBean() {
    }

    public CheckInfoBean(JSONObject json) {
        if (json == null) {
            return;
        }
        balance = json.optDouble("balance", 0);
        orderName = json.optString("orderName", "");
        price = json.optDouble("price", 0);
    }
}
