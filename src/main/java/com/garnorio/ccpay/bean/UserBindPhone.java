package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 绑定手机结果中的账号。
 */
public class UserBindPhone {
    public String userName;
    public String phone;

    public UserBindPhone() {
    }

    public UserBindPhone(JSONObject json) {
        if (json == null) {
            return;
        }
        userName = json.optString("userName", "");
        phone = json.optString("phone", "");
    }
}
