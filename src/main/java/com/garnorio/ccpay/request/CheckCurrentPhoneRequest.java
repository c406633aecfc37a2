/*
 * Sends the validation code for the current phone to the v3.user.checkCurrentPhoneForUpdatePhone
 * method and turns the server reply into a status pair.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.user.checkCurrentPhoneForUpdatePhone 校验当前手机号（用于更换手机号）
 */
public class CheckCurrentPhoneRequest extends ApiRequest {

    private String validateCode;

    public CheckCurrentPhoneRequest(Context context, String validateCode,
                                    HttpCallback callback) {
        super(context, callback);
        this.validateCode = validateCode;

        this.apiMethod = "v3.user.checkCurrentPhoneForUpdatePhone";
    }

    /**
     * The reply must contain an object under apiMethod, plus msg and isSuccess inside it. If any
     * of these keys is missing, the code throws and returns ERROR_RESULT. On success it returns
     * code 200 with the server message, and on failure it returns -1 with that message.
     */
    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject
                    .getJSONObject(this.apiMethod);
            String msg = jsonObject.getString("msg");
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                return new MutablePair(200, msg);
            } else {
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        // The code is sent exactly as passed to the constructor, with no trimming or validation.
        params.put("validate_code", validateCode);
    }
}
