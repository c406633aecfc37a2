package com.garnorio.ccpay.bean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 福利卡每日奖励。date 为奖励日期（毫秒），expireTime 为过期时间（毫秒）。
 */
public class WelfareDailyRewards {
    public String tips;
    public long date;
    public long expireTime;
    public boolean hasChoice;
    public int selectedIndex;
    public List<WelfareReward> rewardItems = new ArrayList<>();

    public WelfareDailyRewards() {
    }

    public WelfareDailyRewards(JSONObject json) {
        if (json == null) {
            return;
        }
        tips = json.optString("tips", "");
        date = json.optLong("date");
        expireTime = json.optLong("expireTime");
        hasChoice = json.optBoolean("hasChoice");
        selectedIndex = json.optInt("selectedIndex");
        JSONArray list = json.optJSONArray("rewardItems");
        for (int i = 0; list != null && i < list.length(); i++) {
            rewardItems.add(new WelfareReward(list.optJSONObject(i)));
        }
    }

    public String getDateText() {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(date > 0 ? date : System.currentTimeMillis()));
    }
}
