package com.garnorio.ccpay.bean;

import com.garnorio.ccsdk.SdkUser;

import org.json.JSONObject;

/**
 * 快速注册得到的用户：在 SdkUser 之外带上服务端生成的密码（account 沿用 SdkUser 的字段）。
 */
public class AccountCredentials extends SdkUser {
    public String pwd;

    public AccountCredentials(JSONObject json) {
        super(json);
        if (json != null) {
            pwd = json.optString("pwd", "");
        }
    }
}
