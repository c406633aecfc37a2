package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 注册信息：短信动作等。
 */
public class RegisterInfoBean {
    public String phone;
    public String account;
    public String pwd;
    public String smsAction;

    public RegisterInfoBean() {
    }

    public RegisterInfoBean(JSONObject json) {
        if (json == null) {
            return;
        }
        phone = json.optString("phone", "");
        account = json.optString("account", "");
        pwd = json.optString("pwd", "");
        smsAction = json.optString("smsAction", "");
    }
}
