/*
 * Looks up the user name tied to a phone number by sending the phone and a verification code. It
 * returns the name as a plain string with status 200, or -1 with msg on failure.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 根据手机号查询用户名
 *
 */
public class UserNameByPhoneRequest extends ApiRequest {

    /**
     * 手机号
     */
    private String mPhone;

    private String validateCode;

    public UserNameByPhoneRequest(Context c, String phone, String validateCode, HttpCallback callBack) {
        super(c, callBack);
        this.mPhone = phone;
        this.validateCode = validateCode;
        this.apiMethod = "v4.sdkUser.getUserNameByPhone";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            // msg is read before the success flag, so a reply lacking msg ends in ERROR_RESULT
            // even on success.
            String msg = allInfoJO.getString("msg");

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {

                // optString does not throw when results is absent, so a success reply without it
                // still returns status 200.
                String userName = allInfoJO.optString("results");

                return new MutablePair<Integer, Object>(Integer.valueOf(200),
                        userName);

            } else {

                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("phone", mPhone);
        params.put("validateCode", validateCode);
    }
}
