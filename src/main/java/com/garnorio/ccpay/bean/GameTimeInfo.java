package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 游戏时长信息。popupType：auth 弹实名，notice 弹提示；limitType：none 不限时，total 总时长，daily 每日。surplusTime 为剩余秒数。
 */
public class GameTimeInfo {
    public String msg;
    public int surplusTime;
    public String popupType;
    public boolean forceAuth;
    public String limitType;

    public GameTimeInfo() {
    }

    public GameTimeInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        msg = json.optString("msg", "");
        surplusTime = json.optInt("surplusTime");
        popupType = json.optString("popupType", "");
        forceAuth = json.optBoolean("forceAuth");
        limitType = json.optString("limitType", "");
    }

    public boolean needsAuth() {
        return "auth".equals(popupType);
    }

    public boolean needsNotice() {
        return "notice".equals(popupType);
    }

    public boolean mustAuth() {
        return forceAuth;
    }

    public boolean isTimed() {
        return limitType != null && !"none".equals(limitType) && !"".equals(limitType);
    }

    public boolean isDaily() {
        return "daily".equals(limitType);
    }
}
