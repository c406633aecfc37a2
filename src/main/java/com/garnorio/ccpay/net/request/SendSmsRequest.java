package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AccountCredentials;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 短信快速注册（v3.user.fastRegisterBySms）：用户把短信发给平台后，用 phone、smsType、action 查询注册结果。
 * 成功时结果为新账号（含服务端生成的密码）；失败码 10105 以 "10105==原因" 交出，表示不再重试。
 */
public class SendSmsRequest extends ApiRequest {
    private final String phone;
    private final String smsType;
    private final String action;

    public SendSmsRequest(Context context, String phone, String smsType, String action, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.user.fastRegisterBySms";
        this.phone = phone;
        this.smsType = smsType;
        this.action = action;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("phone", phone);
        params.put("smsType", smsType);
        params.put("action", action);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.optString("msg");
            if (data.getBoolean("isSuccess")) {
                return new MutablePair(200, new AccountCredentials(data.getJSONObject("results")));
            }
            int code = data.optInt("code");
            return new MutablePair(code == 0 ? -1 : code, code == 10105 ? "10105==" + msg : msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
