/*
 * Asks the server, through "v3.user.getUserCheckByPhone", about the account tied to the phone
 * number given at construction, and turns the reply's results object into a UserCheckBean.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.UserCheckBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CheckUserByPhoneRequest extends ApiRequest {

    private String mPhone;

    public CheckUserByPhoneRequest(Context context, String phone, HttpCallback callback) {
        super(context, callback);
        this.mPhone = phone;
        apiMethod = "v3.user.getUserCheckByPhone";
    }

    /**
     * There are three outcomes. Success with a results object gives (200, UserCheckBean). Success
     * without one gives (200, null), so the second value can be null. Failure gives (-1, msg) and
     * drops the server code. A reply lacking msg or isSuccess falls through to ERROR_RESULT.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject objectData = data.optJSONObject("results");
                if (objectData == null) {
                    return new MutablePair(200, null);
                }
                UserCheckBean userCheckBean = new UserCheckBean(objectData);
                return new MutablePair(200, userCheckBean);
            }
            return new MutablePair(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("phone", this.mPhone);
    }

}
