package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 福利卡可领取项。
 */
public class CanReceiveItem {
    public int type;
    public String value;
    public String tag;
    public boolean isLast;

    public CanReceiveItem() {
    }

    public CanReceiveItem(JSONObject json) {
        if (json == null) {
            return;
        }
        type = json.optInt("type");
        value = json.optString("value", "");
        tag = json.optString("tag", "");
        isLast = json.optBoolean("isLast");
    }
}
