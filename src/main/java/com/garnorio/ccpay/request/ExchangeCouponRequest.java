/*
 * Redeems a coupon code through v3.sdk.exchangeCoupon and, on success, returns the server's
 * results object.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.sdk.exchangeCoupon 兑换优惠券
 */
public class ExchangeCouponRequest extends ApiRequest {

    private String code;

    public ExchangeCouponRequest(Context context, String token,
                                 String code, HttpCallback callback) {
        super(context, callback);
        this.code = code;
        this.apiMethod = "v3.sdk.exchangeCoupon";
    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject
                    .getJSONObject(apiMethod);
            // msg is required even on success, so a reply missing it throws and returns
            // ERROR_RESULT.
            String msg = jsonObject.getString("msg");
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                // getJSONObject throws when results is missing or not an object, which turns a
                // success into ERROR_RESULT. The raw JSONObject is handed back for the caller to
                // read.
                JSONObject jsonObject2 = jsonObject.getJSONObject("results");
                return new MutablePair(200, jsonObject2);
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
        params.put("code", code);
    }
}
