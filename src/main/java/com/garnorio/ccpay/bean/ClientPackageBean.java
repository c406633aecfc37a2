package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 客户端安装包信息。
 */
public class ClientPackageBean {
    public String packageName;
    public String name;
    public String icon;
    public String downloadUrl;
    public long size;
    public String versionName;
    public int versionCode;

    public ClientPackageBean() {
    }

    public ClientPackageBean(JSONObject json) {
        if (json == null) {
            return;
        }
        packageName = json.optString("packageName", "");
        name = json.optString("name", "");
        icon = json.optString("icon", "");
        downloadUrl = json.optString("downloadUrl", "");
        size = json.optLong("size");
        versionName = json.optString("versionName", "");
        versionCode = json.optInt("versionCode");
    }
}
