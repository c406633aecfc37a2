package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 活动（v4.activity.listByAppId）。status 为 commingsoon/ing/expired，startTime 为毫秒。
 */
public class ActivityBean {
    public String title;
    public String summary;
    public String coverUrl;
    public String link;
    public String type;
    public String status;
    public long startTime;
    public long remainingTime;

    public ActivityBean() {
    }

    public ActivityBean(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", "");
        summary = json.optString("summary", "");
        coverUrl = json.optString("coverUrl", "");
        link = json.optString("link", "");
        type = json.optString("type", "");
        status = json.optString("status", "");
        startTime = json.optLong("startTime");
        remainingTime = json.optLong("remainingTime");
    }
}
