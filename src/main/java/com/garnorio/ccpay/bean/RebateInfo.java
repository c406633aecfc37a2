package com.garnorio.ccpay.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 返利申请记录（v4.content.myRebateList / rebateDetail）。时间为毫秒。
 */
public class RebateInfo implements Serializable {
    public int id;
    public String appId;
    public String gameId;
    public String packageName;
    public String title;
    public String gameName;
    public String icon;
    public String iconUrl;
    public String account;
    public String ccplayAccount;
    public String contact;
    public String contactAccount;
    public String roleId;
    public String roleName;
    public String serverName;
    public long rechargeDate;
    public long startTime;
    public long endTime;
    public long applyTime;
    public long time;
    public String status;
    public String auditStatus;
    public String rejectReason;

    public RebateInfo() {
    }

    public RebateInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optInt("id");
        appId = json.optString("appId", "");
        gameId = json.optString("gameId", "");
        packageName = json.optString("packageName", "");
        title = json.optString("title", "");
        gameName = json.optString("gameName", "");
        icon = json.optString("icon", "");
        iconUrl = json.optString("iconUrl", "");
        account = json.optString("account", "");
        ccplayAccount = json.optString("ccplayAccount", "");
        contact = json.optString("contact", "");
        contactAccount = json.optString("contactAccount", "");
        roleId = json.optString("roleId", "");
        roleName = json.optString("roleName", "");
        serverName = json.optString("serverName", "");
        rechargeDate = json.optLong("rechargeDate");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
        applyTime = json.optLong("applyTime");
        time = json.optLong("time");
        status = json.optString("status", "");
        auditStatus = json.optString("auditStatus", "");
        rejectReason = json.optString("rejectReason", "");
    }
}
