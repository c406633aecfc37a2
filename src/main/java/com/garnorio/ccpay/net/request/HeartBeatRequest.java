package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 在线心跳（v4.sdkUser.heartbeat）：action 为空表示在线，"offline" 表示离线；entity 为设备标识。应答只看是否成功。
 */
public class HeartBeatRequest extends ApiRequest {
    private final String userId;
    private final String gameId;
    private final String entity;
    private final String action;

    public HeartBeatRequest(Context context, String userId, String gameId, String entity, String action, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v4.sdkUser.heartbeat";
        this.userId = userId;
        this.gameId = gameId;
        this.entity = entity;
        this.action = action;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("userId", userId);
        params.put("gameId", gameId);
        params.put("entity", entity);
        params.put("action", action);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (data.getBoolean("isSuccess")) {
                return new MutablePair(200, true);
            }
            return new MutablePair(-1, data.optString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
