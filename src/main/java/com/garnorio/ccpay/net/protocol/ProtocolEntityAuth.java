package com.garnorio.ccpay.net.protocol;

import android.content.Context;

import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.sdk.event.UpdateActionHub;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 当前用户的实名认证状态（v3.sdkUser.getAuthInfo）：结果存入 SDK 会话，并通知关注实名状态的对象。
 */
public class ProtocolEntityAuth extends ApiRequest {

    public ProtocolEntityAuth(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdkUser.getAuthInfo";
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new MutablePair(-1, data.optString("msg"));
            }
            EntityAuthBean bean = new EntityAuthBean(data.getJSONObject("results"));
            SDK.getInstance().setEntityAuthBean(bean);
            UpdateActionHub.getInstance().updateAction();
            return new MutablePair(200, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
