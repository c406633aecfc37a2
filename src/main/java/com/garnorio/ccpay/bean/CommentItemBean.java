package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 帖子媒体项。
 */
public class CommentItemBean {
    public String imageUrl;
    public String url;
    public String videoUrl;

    public CommentItemBean() {
    }

    public CommentItemBean(JSONObject json) {
        if (json == null) {
            return;
        }
        imageUrl = json.optString("imageUrl", "");
        url = json.optString("url", "");
        videoUrl = json.optString("videoUrl", "");
    }
}
