package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 充值表单。
 */
public class RechargeForm {
    public String transactionNo;
    public String money;
    public String name;

    public RechargeForm() {
    }

    public RechargeForm(JSONObject json) {
        if (json == null) {
            return;
        }
        transactionNo = json.optString("transactionNo", "");
        money = json.optString("money", "");
        name = json.optString("name", "");
    }
}
