package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 礼包。startTime/endTime 为毫秒。
 */
public class GiftBean {
    public String id;
    public String name;
    public int points;
    public String summary;
    public String usageMethod;
    public String code;
    public long startTime;
    public long endTime;
    public boolean fromGameDetail;

    public GiftBean() {
    }

    public GiftBean(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optString("id", "");
        name = json.optString("name", "");
        points = json.optInt("points");
        summary = json.optString("summary", "");
        usageMethod = json.optString("usageMethod", "");
        code = json.optString("code", "");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        fromGameDetail = json.optBoolean("fromGameDetail");
    }
}
