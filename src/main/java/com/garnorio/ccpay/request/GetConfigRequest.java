/*
 * Fetches the user configuration for the package id given at construction, through
 * "v4.sdkUser.getConfig", and wraps the results object in a UserConfigBean returned as (200,
 * bean).
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.UserConfigBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class GetConfigRequest extends ApiRequest {

    private int packageId;

    public GetConfigRequest(Context context, int packageId, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v4.sdkUser.getConfig";
        this.packageId = packageId;
    }

    /**
     * msg is read only on failure, which gives (-1, msg). On success, results is fetched with
     * getJSONObject, which throws when the key is absent. A successful reply without results
     * therefore ends in the catch and returns ERROR_RESULT.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject result = data.getJSONObject("results");
                if (result != null) {
                    UserConfigBean configBean = new UserConfigBean(result);
                    return new MutablePair(200, configBean);
                }
            } else {
                String msg = data.getString("msg");
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }


    @Override
    public void fillParams(TreeMap params) {
        params.put("packageId", this.packageId);

    }

}
