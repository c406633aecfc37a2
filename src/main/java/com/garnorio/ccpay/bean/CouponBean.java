package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 我的代金券（userCoupon 列表）。status 2 为已过期。
 */
public class CouponBean {
    public String code;
    public String packageTitle;
    public int status;
    public long time;
    public String useCount;
    public String useNotice;
    public boolean noticeHidden;

    public CouponBean() {
    }

    public CouponBean(JSONObject json) {
        if (json == null) {
            return;
        }
        code = json.optString("code", "");
        packageTitle = json.optString("packageTitle", "");
        status = json.optInt("status");
        time = json.optLong("time");
        useCount = json.optString("useCount", "");
        useNotice = json.optString("useNotice", "");
        noticeHidden = json.optBoolean("noticeHidden");
    }
}
