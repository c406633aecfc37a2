package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 帮助问题。
 */
public class FaqItemBean {
    public String id;
    public String question;
    public String answer;

    public FaqItemBean() {
    }

    public FaqItemBean(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optString("id", "");
        question = json.optString("question", "");
        answer = json.optString("answer", "");
    }
}
