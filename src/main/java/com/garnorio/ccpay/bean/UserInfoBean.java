package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 社区用户信息。
 */
public class UserInfoBean {
    public String userId;
    public String displayName;
    public String userIcon;
    public int userLevel;
    public String userTitle;
    public int userFlag;
    public String avatar;
    public int vipLevel;
    public int level;
    public String honor;

    public UserInfoBean() {
    }

    public UserInfoBean(JSONObject json) {
        if (json == null) {
            return;
        }
        userId = json.optString("userId", "");
        displayName = json.optString("displayName", "");
        userIcon = json.optString("userIcon", "");
        userLevel = json.optInt("userLevel");
        userTitle = json.optString("userTitle", "");
        userFlag = json.optInt("userFlag");
        avatar = json.optString("avatar", "");
        vipLevel = json.optInt("vipLevel");
        level = json.optInt("level");
        honor = json.optString("honor", "");
    }
}
