package com.garnorio.ccpay.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 点卡类型及其面额（类型列表与面额列表用同一组对象）。
 */
public class GameCardType extends GameCardTypeBean {
    public List<GameCardBean> cards = new ArrayList<>();

    public GameCardType() {
    }

    public GameCardType(JSONObject json) {
        if (json == null) {
            return;
        }
        name = json.optString("name", "");
        code = json.optString("code", "");
        JSONArray list = json.optJSONArray("cards");
        for (int i = 0; list != null && i < list.length(); i++) {
            cards.add(new GameCardBean(list.optJSONObject(i)));
        }
    }
}
