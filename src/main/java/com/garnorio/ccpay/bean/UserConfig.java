package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 防沉迷用户配置。syncInterval 为游戏时长上报间隔（秒）。
 */
public class UserConfig {
    public boolean antiAddiction;
    public int syncInterval;

    public UserConfig() {
    }

    public UserConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        antiAddiction = json.optBoolean("antiAddiction");
        syncInterval = json.optInt("syncInterval");
    }
}
