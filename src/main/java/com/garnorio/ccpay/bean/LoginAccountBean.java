package com.garnorio.ccpay.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最近登录的账号记录（存于偏好设置的 JSON）。loginType：1 密码，2 短信，3 闪验，4 本地闪验。
 */
public class LoginAccountBean {
    public String uid;
    public String account;
    public String userName;
    public String token;
    public String icon;
    public int loginType;
    public long time;

    public LoginAccountBean() {
    }

    public LoginAccountBean(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optString("uid", "");
        account = json.optString("account", "");
        userName = json.optString("userName", "");
        token = json.optString("token", "");
        icon = json.optString("icon", "");
        loginType = json.optInt("loginType");
        time = json.optLong("time");
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return userName;
    }

    public String getLoginType() {
        switch (loginType) {
            case 1:
                return "账号密码登录";
            case 2:
                return "短信验证码登录";
            case 3:
            case 4:
                return "本机号码一键登录";
            default:
                return "";
        }
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid);
            json.put("account", account);
            json.put("userName", userName);
            json.put("token", token);
            json.put("icon", icon);
            json.put("loginType", loginType);
            json.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
