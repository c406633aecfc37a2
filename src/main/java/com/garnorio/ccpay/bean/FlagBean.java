package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 返利分类标签。
 */
public class FlagBean {
    public String name;
    public int type;

    public FlagBean() {
    }

    public FlagBean(JSONObject json) {
        if (json == null) {
            return;
        }
        name = json.optString("name", "");
        type = json.optInt("type");
    }
}
