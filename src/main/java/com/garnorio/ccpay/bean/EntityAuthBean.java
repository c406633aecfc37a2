package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 实名认证状态。userAuthStatus：no_auth 未认证，authing 审核中，auth_pass 已认证；adult 为成年。
 */
public class EntityAuthBean {
    public String userAuthStatus;
    public boolean adult;
    public boolean overseas;
    public boolean showAuth;
    public String photoUrl;
    public String withSelfPhotoUrl;

    public EntityAuthBean() {
    }

    public EntityAuthBean(JSONObject json) {
        if (json == null) {
            return;
        }
        userAuthStatus = json.optString("userAuthStatus", "");
        adult = json.optBoolean("adult");
        overseas = json.optBoolean("overseas");
        showAuth = json.optBoolean("showAuth");
        photoUrl = json.optString("photoUrl", "");
        withSelfPhotoUrl = json.optString("withSelfPhotoUrl", "");
    }

    public EntityAuthBean(EntityAuthBean other) {
        if (other == null) {
            return;
        }
        userAuthStatus = other.userAuthStatus;
        adult = other.adult;
        overseas = other.overseas;
        showAuth = other.showAuth;
        photoUrl = other.photoUrl;
        withSelfPhotoUrl = other.withSelfPhotoUrl;
    }

    public boolean hasAuth() {
        return "auth_pass".equals(userAuthStatus);
    }

    public boolean isAuthing() {
        return "authing".equals(userAuthStatus);
    }

    public boolean isAdult() {
        return hasAuth() && adult;
    }

    public boolean showUserAuth() {
        return showAuth;
    }
}
