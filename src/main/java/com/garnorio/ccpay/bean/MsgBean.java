package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 系统消息。
 */
public class MsgBean {
    public String title;
    public String summary;
    public String time;
    public String url;

    public MsgBean() {
    }

    public MsgBean(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", "");
        summary = json.optString("summary", "");
        time = json.optString("time", "");
        url = json.optString("url", "");
    }
}
