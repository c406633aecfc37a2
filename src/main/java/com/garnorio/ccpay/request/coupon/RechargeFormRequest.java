/*
 * Requests the recharge form from v3.sdk.rechargeForm without parameters and builds a RechargeForm
 * from the results object, returned as a MutablePair with code 200. A failed reply yields -1 with
 * the message, and a parse exception yields ERROR_RESULT.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.RechargeForm;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class RechargeFormRequest extends ApiRequest {

    public RechargeFormRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdk.rechargeForm";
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
                // The form is built only when isSuccess is true. A results value that is not an
                // object throws here and ends in ERROR_RESULT.
                JSONObject resultObj = data.getJSONObject("results");
                RechargeForm rechargeForm = new RechargeForm(resultObj);
                MutablePair result = new MutablePair(200, rechargeForm);
                return result;
            }else {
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
