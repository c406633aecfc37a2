package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 活动消息（v3.sdk.activityMsg）。
 */
public class ActivityInfoBean {
    public String activityId;
    public String activityName;
    public String title;
    public String summary;
    public String desc;
    public String imageUrl;
    public String actionName;
    public String pageName;
    public boolean isJoined;
    public boolean isLogin;
    public boolean needReport;

    public ActivityInfoBean() {
    }

    public ActivityInfoBean(JSONObject json) {
        if (json == null) {
            return;
        }
        activityId = json.optString("activityId", "");
        activityName = json.optString("activityName", "");
        title = json.optString("title", "");
        summary = json.optString("summary", "");
        desc = json.optString("desc", "");
        imageUrl = json.optString("imageUrl", "");
        actionName = json.optString("actionName", "");
        pageName = json.optString("pageName", "");
        isJoined = json.optBoolean("isJoined");
        isLogin = json.optBoolean("isLogin");
        needReport = json.optBoolean("needReport");
    }
}
