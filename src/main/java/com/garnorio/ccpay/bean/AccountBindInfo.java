package com.garnorio.ccpay.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 第三方账号绑定信息：type 为 "qq" 或 "wechat"。
 */
public class AccountBindInfo implements Serializable {
    public String type;
    public String name;

    public AccountBindInfo() {
    }

    public AccountBindInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        type = json.optString("type", "");
        name = json.optString("name", "");
    }

    public String getName() {
        return name;
    }

    public boolean isQq() {
        return "qq".equals(type);
    }

    public boolean isWechat() {
        return "wechat".equals(type);
    }
}
