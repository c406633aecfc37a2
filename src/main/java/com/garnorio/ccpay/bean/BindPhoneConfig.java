package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 绑定手机配置：bindPhoneFlag 为 forceBindPhone / skipBindPhone / 其他。
 */
public class BindPhoneConfig {
    public String bindPhoneFlag;

    public BindPhoneConfig() {
    }

    public BindPhoneConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        bindPhoneFlag = json.optString("bindPhoneFlag", "");
    }
}
