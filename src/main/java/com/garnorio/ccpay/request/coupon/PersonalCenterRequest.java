/*
 * Fetches the user's personal center data from v3.sdk.personal.center without sending any
 * parameters, and wraps the results object in a PersonalCenterInfo returned with code 200. Failure
 * gives -1 with the server message, and any exception during parsing gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.PersonalCenterInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class PersonalCenterRequest extends ApiRequest {

    public PersonalCenterRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdk.personal.center";
    }

    @Override
    public void fillParams(TreeMap params) {
    }

    @Override
    public Object parseResult(JSONObject jsonObject) {
        try {
            JSONObject data = jsonObject.getJSONObject(apiMethod);
            boolean success = data.getBoolean("isSuccess");
            if (success) {
                // results must be a JSON object; a missing value or an array throws and yields
                // ERROR_RESULT rather than an empty PersonalCenterInfo.
                JSONObject resultsObj = data.getJSONObject("results");
                PersonalCenterInfo personalCenterInfo = new PersonalCenterInfo(resultsObj);
                MutablePair result = new MutablePair(200, personalCenterInfo);
                return result;
            } else {
                // msg is required only on failure; without it, the failure also collapses to
                // ERROR_RESULT.
                String msg = data.getString("msg");
                MutablePair result = new MutablePair(-1, msg);
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

}
