/*
 * Asks the server whether a given IP address is a domestic address and returns the boolean answer
 * inside a status pair.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v4.report.ccIp.checkFromChina 检测手机的ip是否为国内地址
 */
public class CheckFromChinaRequest extends ApiRequest {

    private String ip;

    public CheckFromChinaRequest(Context context, String ip,
                                 HttpCallback callback) {
        super(context, callback);
        this.ip = ip;
        this.apiMethod = "v4.report.ccIp.checkFromChina";
    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            // optBoolean reads a missing isSuccess as false, so that reply falls through to
            // ERROR_RESULT. A missing results reads as false rather than throwing, so a success
            // reply without it reports code 200 with false.
            if (jsonObject.optBoolean("isSuccess")) {
                return new MutablePair(200, jsonObject.optBoolean("results"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ApiRequest.ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("ip", ip);
    }
}
