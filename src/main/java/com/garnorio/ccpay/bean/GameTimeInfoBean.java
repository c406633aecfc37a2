package com.garnorio.ccpay.bean;

import org.json.JSONObject;

/**
 * v4.sdkUser.syncGameTime 的结果，交给 SyncGameTimeHelper 作为 GameTimeInfo 使用。
 */
public class GameTimeInfoBean extends GameTimeInfo {

    public GameTimeInfoBean(JSONObject json) {
        super(json);
    }
}
