package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 社区公告。
 */
public class NoticeBean {
    public String title;
    public String url;

    public NoticeBean() {
    }

    public NoticeBean(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", "");
        url = json.optString("url", "");
    }
}
