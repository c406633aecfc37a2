package com.garnorio.ccpay.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 福利卡今日可领取信息。
 */
public class CanReceiveInfo {
    public int totalCount;
    public int receivableCount;
    public String tag;
    public List<CanReceiveItem> items = new ArrayList<>();

    public CanReceiveInfo() {
    }

    public CanReceiveInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        totalCount = json.optInt("totalCount");
        receivableCount = json.optInt("receivableCount");
        tag = json.optString("tag", "");
        JSONArray list = json.optJSONArray("items");
        for (int i = 0; list != null && i < list.length(); i++) {
            items.add(new CanReceiveItem(list.optJSONObject(i)));
        }
    }
}
