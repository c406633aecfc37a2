package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * IP 归属地。
 */
public class CcIpBean {
    public String city;
    public String province;
    public String country;

    public CcIpBean() {
    }

    public CcIpBean(JSONObject json) {
        if (json == null) {
            return;
        }
        city = json.optString("city", "");
        province = json.optString("province", "");
        country = json.optString("country", "");
    }
}
