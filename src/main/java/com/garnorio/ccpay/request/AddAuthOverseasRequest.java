/*
 * Sends a real-name verification for the "v3.sdkUser.addAuthOverseas" method. Callers fill four
 * fields through chained setters, fillParams copies them into the request parameters, and
 * parseResult turns the reply into a MutablePair of status and message. Unlike AddAuthRequest, it
 * also sends a second photo URL under id_with_self_photo_url.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class AddAuthOverseasRequest extends ApiRequest {

    String realName;
    String idCardNumber;
    String idPhotoUrl, idWithSelfPhotoUrl;

    public AddAuthOverseasRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdkUser.addAuthOverseas";
    }

    public AddAuthOverseasRequest setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public AddAuthOverseasRequest setIdPhotoUrl(String idPhotoUrl) {
        this.idPhotoUrl = idPhotoUrl;
        return this;
    }

    public AddAuthOverseasRequest setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public AddAuthOverseasRequest setIdWithSelfPhotoUrl(String idWithSelfPhotoUrl) {
        this.idWithSelfPhotoUrl = idWithSelfPhotoUrl;
        return this;
    }

    /**
     * Reads the reply nested under the apiMethod key. A successful reply becomes (200, msg), and a
     * failed one keeps the server's code as (code, msg). Code and msg are read before isSuccess,
     * so a reply missing either one ends in the catch and returns ERROR_RESULT, even when the call
     * succeeded.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            int code = data.getInt("code");
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                return new MutablePair(200, msg);
            }
            return new MutablePair(code, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    /**
     * Any setter that was never called leaves its field null, and that null is still put into the
     * map under its key.
     */
    @Override
    public void fillParams(TreeMap params) {
        params.put("real_name", this.realName);
        params.put("id_card_number", this.idCardNumber);
        params.put("id_photo_url", this.idPhotoUrl);
        params.put("id_with_self_photo_url", this.idWithSelfPhotoUrl);
    }

}
