package com.garnorio.ccsdk;

import org.json.JSONObject;

/**
 * 登录用户（各登录接口 results 中的用户信息）。token 为服务端签发的 authorization_token。
 */
public class SdkUser {
    public String uid;
    public String account;
    public String userName;
    public String nickName;
    public String phone;
    public String icon;
    public String token;
    /** 服务端要求重设密码时的提示（登录后弹出强制重设密码框），通常为空。 */
    public String resetPasswordTips;

    public SdkUser() {
    }

    public SdkUser(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optString("uid", "");
        account = json.optString("account", "");
        userName = json.optString("userName", "");
        nickName = json.optString("nickName", "");
        phone = json.optString("phone", "");
        icon = json.optString("icon", "");
        token = json.optString("authorization_token", json.optString("token", ""));
        resetPasswordTips = json.optString("resetPasswordTips", "");
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
