package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 换绑手机时校验得到的账号信息。
 */
public class UserBindPhoneBean extends UserCheckBean {

    public UserBindPhoneBean(JSONObject json) {
        super(json);
    }
}
