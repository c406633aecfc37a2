package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 社区楼层（评论发布结果）。
 */
public class CommentFloorBean {
    public String commentId;
    public int floorNum;
    public int type;
    public UserInfoBean user;

    public CommentFloorBean() {
    }

    public CommentFloorBean(JSONObject json) {
        if (json == null) {
            return;
        }
        commentId = json.optString("commentId", "");
        floorNum = json.optInt("floorNum");
        type = json.optInt("type");
        user = new UserInfoBean(json.optJSONObject("user"));
    }
}
