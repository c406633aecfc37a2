package com.garnorio.ccpay.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户资料（v3.sdk.profile）。ct 记录请求时的用户 id。
 */
public class AccountBean implements Serializable {
    public String account;
    public String nickName;
    public String phone;
    public String userName;
    public String ccAccount;
    public String ct;
    public List<AccountBindInfo> bindList = new ArrayList<>();

    public AccountBean() {
    }

    public AccountBean(JSONObject json) {
        if (json == null) {
            return;
        }
        account = json.optString("account", "");
        nickName = json.optString("nickName", "");
        phone = json.optString("phone", "");
        userName = json.optString("userName", "");
        ccAccount = json.optString("ccAccount", "");
        ct = json.optString("ct", "");
        JSONArray list = json.optJSONArray("bindList");
        for (int i = 0; list != null && i < list.length(); i++) {
            bindList.add(new AccountBindInfo(list.optJSONObject(i)));
        }
    }

    public boolean isQqBound() {
        for (AccountBindInfo info : bindList) {
            if (info.isQq()) {
                return true;
            }
        }
        return false;
    }

    public boolean isWechatBound() {
        for (AccountBindInfo info : bindList) {
            if (info.isWechat()) {
                return true;
            }
        }
        return false;
    }
}
