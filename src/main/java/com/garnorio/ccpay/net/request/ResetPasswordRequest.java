package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.Pair2;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 重设当前账号的密码（v3.user.resetPassword，new_password）。成功时结果为服务端的提示。
 */
public class ResetPasswordRequest extends ApiRequest {
    private String password;

    public ResetPasswordRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.user.resetPassword";
    }

    public ResetPasswordRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("new_password", password);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.optString("msg");
            return new Pair2(data.getBoolean("isSuccess") ? 200 : -1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
