package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 个人中心信息。
 */
public class PersonalCenterInfo {
    public String userName;
    public double ccplayMoney;
    public int couponCount;

    public PersonalCenterInfo() {
    }

    public PersonalCenterInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        userName = json.optString("userName", "");
        ccplayMoney = json.optDouble("ccplayMoney", 0);
        couponCount = json.optInt("couponCount");
    }
}
