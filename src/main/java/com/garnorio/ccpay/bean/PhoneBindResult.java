package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 绑定手机的结果（v3.user.bindPhone）：绑定的手机号与运营商协议。
 */
public class PhoneBindResult extends UserBindPhone {
    public String protocolName;
    public String phoneOperator;
    public String protocolDesc;
    public String protocolUrl;

    public PhoneBindResult(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        protocolName = json.optString("protocolName", "");
        phoneOperator = json.optString("phoneOperator", "");
        protocolDesc = json.optString("protocolDesc", "");
        protocolUrl = json.optString("protocolurl", "");
    }
}
