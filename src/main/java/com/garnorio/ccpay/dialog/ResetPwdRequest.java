package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.Pair2;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * Sets a new password for the account bound to a phone, proven by the SMS code of
 * ForgotPwdDialog (v3.user.resetPasswordByPhone: phone, validate_code, new_password; answers msg).
 */
class ResetPwdRequest extends ApiRequest {
    private final String phone;
    private final String validateCode;
    private final String newPassword;

    public ResetPwdRequest(Context context, String phone, String validateCode, String newPassword, HttpCallback callback) {
        super(context, callback);
        this.phone = phone;
        this.validateCode = validateCode;
        this.newPassword = newPassword;
        apiMethod = "v3.user.resetPasswordByPhone";
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            if (data.getBoolean("isSuccess")) {
                return new Pair2(200, msg);
            }
            return new Pair2(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("phone", phone);
        params.put("validate_code", validateCode);
        params.put("new_password", newPassword);
    }
}
