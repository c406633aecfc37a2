package com.garnorio.ccpay.net.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 重设密码（v3.user.resetPassword，new_password）：已登录时重设当前账号的密码；忘记密码时另带手机号与短信验证码
 * （phone、validate_code，见 setPhoneCode），重设该手机号绑定账号的密码。成功时结果为服务端的提示。
 */
public class ResetPasswordRequest extends ApiRequest {
    private String password;
    private String phone;
    private String validateCode;

    public ResetPasswordRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.user.resetPassword";
    }

    public ResetPasswordRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * 忘记密码：以手机号与短信验证码证明账号。
     */
    public ResetPasswordRequest setPhoneCode(String phone, String validateCode) {
        this.phone = phone;
        this.validateCode = validateCode;
        return this;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("new_password", password);
        if (phone != null) {
            params.put("phone", phone);
            params.put("validate_code", validateCode);
        }
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.optString("msg");
            return new MutablePair(data.getBoolean("isSuccess") ? 200 : -1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
