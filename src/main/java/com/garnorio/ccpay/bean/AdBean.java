package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 退出广告。
 */
public class AdBean {
    public String imageUrl;
    public String linkUrl;

    public AdBean() {
    }

    public AdBean(JSONObject json) {
        if (json == null) {
            return;
        }
        imageUrl = json.optString("imageUrl", "");
        linkUrl = json.optString("linkUrl", "");
    }
}
