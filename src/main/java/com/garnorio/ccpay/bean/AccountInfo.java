package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 闪验状态与闪验登录结果。flashStatus：1 可闪验登录，2 本地闪验登录，3 真闪验绑定，4 假闪验绑定，其余不可用。
 */
public class AccountInfo {
    public int flashStatus;
    public String phone;
    public String token;
    public int loginType;
    public String protocolName;
    public String phoneOperator;
    public String protocolDesc;
    public String protocolUrl;
    public String agreementName;
    public String agreementUrl;
    public String slogan;

    public AccountInfo() {
    }

    public AccountInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        flashStatus = json.optInt("flashStatus");
        phone = json.optString("phone", "");
        token = json.optString("token", "");
        loginType = json.optInt("loginType");
        protocolName = json.optString("protocolName", "");
        phoneOperator = json.optString("phoneOperator", "");
        protocolDesc = json.optString("protocolDesc", "");
        protocolUrl = json.optString("protocolUrl", "");
        agreementName = json.optString("agreementName", "");
        agreementUrl = json.optString("agreementUrl", "");
        slogan = json.optString("slogan", "");
    }

    public boolean isAvailable() {
        return flashStatus == 1;
    }

    public boolean isLocalLogin() {
        return flashStatus == 2;
    }

    public boolean isRealFlashBind() {
        return flashStatus == 3;
    }

    public boolean isFakeFlashBind() {
        return flashStatus == 4;
    }

    @Override
    public String toString() {
        return "AccountInfo{flashStatus=" + flashStatus + ", phone=" + phone + ", loginType=" + loginType
                + ", protocolName=" + protocolName + ", phoneOperator=" + phoneOperator + "}";
    }
}
