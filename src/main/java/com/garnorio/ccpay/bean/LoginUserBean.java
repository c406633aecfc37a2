package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 手机已绑定的账号信息（code 1009 等）。
 */
public class LoginUserBean {
    public int accountId;
    public String userName;
    public String phone;
    public boolean recharged;
    public boolean previousAccount;

    public LoginUserBean() {
    }

    public LoginUserBean(JSONObject json) {
        if (json == null) {
            return;
        }
        accountId = json.optInt("accountId", json.optInt("uid"));
        userName = json.optString("userName", "");
        phone = json.optString("phone", "");
        recharged = json.optBoolean("recharged");
        previousAccount = json.optBoolean("previousAccount");
    }

    public boolean isRecharged() {
        return recharged;
    }

    public boolean hasPreviousAccount() {
        return previousAccount;
    }
}
