package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 点卡类型。
 */
public class GameCardTypeBean {
    public String name;
    public String code;

    public GameCardTypeBean() {
    }

    public GameCardTypeBean(JSONObject json) {
        if (json == null) {
            return;
        }
        name = json.optString("name", "");
        code = json.optString("code", "");
    }
}
