package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 楼层内的回复。
 */
public class CommentBean {
    public String commentId;
    public String content;
    public String replyUserId;
    public String replyUserName;
    public long time;
    public String userId;
    public String userName;

    public CommentBean() {
    }

    public CommentBean(JSONObject json) {
        if (json == null) {
            return;
        }
        commentId = json.optString("commentId", "");
        content = json.optString("content", "");
        replyUserId = json.optString("replyUserId", "");
        replyUserName = json.optString("replyUserName", "");
        time = json.optLong("time");
        userId = json.optString("userId", "");
        userName = json.optString("userName", "");
    }
}
