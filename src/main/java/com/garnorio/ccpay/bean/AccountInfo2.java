package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 注册信息：短信动作等。
 */
public class AccountInfo2 {
    public String phone;
    public String account;
    public String pwd;
    public String smsAction;

    public AccountInfo2() {
    }

    public AccountInfo2(JSONObject json) {
        if (json == null) {
            return;
        }
        phone = json.optString("phone", "");
        account = json.optString("account", "");
        pwd = json.optString("pwd", "");
        smsAction = json.optString("smsAction", "");
    }
}
