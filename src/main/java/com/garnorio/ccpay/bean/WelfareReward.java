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
    /** 代金券：满多少可用 */
    public int useLimit;
    /** 代金券：是否为推荐项，以及推荐说明 */
    public boolean recommended;
    public String recommendText;
    /** 代金券：使用时限说明，空为不限 */
    public String timeLimit;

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
        useLimit = json.optInt("useLimit");
        recommended = json.optBoolean("recommended");
        recommendText = json.optString("recommendText", "");
        timeLimit = json.optString("timeLimit", "");
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isCoin() {
        return rewardKind == 0;
    }

    public boolean isCoupon() {
        return rewardKind == 1;
    }
}
