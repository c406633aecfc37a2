package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 反馈回复消息。
 */
public class FeedbackBean {
    public String title;
    public String replyContent;
    public long time;

    public FeedbackBean() {
    }

    public FeedbackBean(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", "");
        replyContent = json.optString("replyContent", "");
        time = json.optLong("time");
    }
}
