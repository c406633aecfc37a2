package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * v4.sdkUser.getConfig 的结果，交给 SyncGameTimeHelper 作为 UserConfig 使用。
 */
public class UserConfigBean extends UserConfig {

    public UserConfigBean(JSONObject json) {
        super(json);
    }
}
