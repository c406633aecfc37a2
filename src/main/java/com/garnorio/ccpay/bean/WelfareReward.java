package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * 福利卡每日奖励项。rewardKind 0 为金币，1 为代金券。
 */
public class WelfareReward {
    public String type;
    public int rewardKind;
    public String value;
    public String name;
    public boolean checked;
    public boolean selectable;

    public WelfareReward() {
    }

    public WelfareReward(JSONObject json) {
        if (json == null) {
            return;
        }
        type = json.optString("type", "");
        rewardKind = json.optInt("rewardKind");
        value = json.optString("value", "");
        name = json.optString("name", "");
        checked = json.optBoolean("checked");
        selectable = json.optBoolean("selectable");
    }

    public boolean isSelectable() {
        return selectable;
    }
}
