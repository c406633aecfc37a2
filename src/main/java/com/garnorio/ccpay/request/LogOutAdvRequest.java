/*
 * Fetches the logout advertisement and wraps the results object in an AdBean.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AdBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.commonservice.getSdkLogOutAdv 获取退出广告
 */
public class LogOutAdvRequest extends ApiRequest {

    public LogOutAdvRequest(Context context, HttpCallback callback) {
        super(context, callback);
        this.apiMethod = "v3.commonservice.getSdkLogOutAdv";
    }

    @Override
    public void fillParams(TreeMap params) {

    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                // results must be an object. If it is missing or not an object, getJSONObject
                // throws and the call returns ERROR_RESULT rather than an empty ad.
                JSONObject jsonObject2 = jsonObject.getJSONObject("results");

                AdBean bean = new AdBean(jsonObject2);
                return new MutablePair(200, bean);
            } else {
                // msg is read only on failure, so a success reply does not need it.
                String msg = jsonObject.getString("msg");
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }
}
