package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 点卡面额。
 */
public class GameCardBean {
    public String name;
    public String value;

    public GameCardBean() {
    }

    public GameCardBean(JSONObject json) {
        if (json == null) {
            return;
        }
        name = json.optString("name", "");
        value = json.optString("value", "");
    }
}
