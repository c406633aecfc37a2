/*
 * Sends an SMS-code request to whichever API method the caller names, with one phone number. The
 * reply is reduced to a status and the server message.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class SendPhoneSmsRequest extends ApiRequest {

    private String mPhone;

    public SendPhoneSmsRequest(Context context, String method, String phone, HttpCallback callback) {
        super(context, callback);
        this.mPhone = phone;
        this.apiMethod = method;
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                // Success and failure both carry msg; only the status, 200 or -1, tells them
                // apart.
                return new MutablePair(200, msg);
            }
            return new MutablePair(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        // Only "v3.user.sendUpdatePhoneSms" takes the number as new_phone; every other method
        // receives it as phone.
        if ("v3.user.sendUpdatePhoneSms".equals(apiMethod)) {
            params.put("new_phone", mPhone);
        } else {
            params.put("phone", this.mPhone);
        }
    }

}
