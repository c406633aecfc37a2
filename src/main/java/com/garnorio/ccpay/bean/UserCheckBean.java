package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 手机号对应的账号检查结果。
 */
public class UserCheckBean {
    public String userName;
    public String phone;
    public boolean exists;

    public UserCheckBean() {
    }

    public UserCheckBean(JSONObject json) {
        if (json == null) {
            return;
        }
        userName = json.optString("userName", "");
        phone = json.optString("phone", "");
        exists = json.optBoolean("exists");
    }
}
