/*
 * Fetches the activity flag list for a given app id and returns it as FlagBean objects. It gives
 * 200 with the list on success, -1 with msg on failure, and ERROR_RESULT if parsing throws.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.FlagBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取活动标签列表
 *
 */
public class FlagListRequest extends ApiRequest {

    /**
     * 应用id
     */
    private int mAppId;

    /**
     * The app id is passed in here, whereas ActivityListRequest reads it from SDK.
     */
    public FlagListRequest(Context c,int appId, HttpCallback callBack) {
        super(c, callBack);
        mAppId = appId;
        this.apiMethod = "v3.app.activity.flagList";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {

                // 解析列表
                ArrayList<FlagBean> data = new ArrayList<FlagBean>();

                    // optJSONArray returns null when results is missing or not an array, so such a
                    // success reply yields an empty list with status 200 rather than an error.
                    if (allInfoJO.optJSONArray("results") != null ) {

                    JSONArray tmpts = allInfoJO.getJSONArray("results");
                    for (int i = 0; i < tmpts.length(); i++) {

                        JSONObject infoJO = tmpts.getJSONObject(i);
                        FlagBean accountInfo = new FlagBean(infoJO);
                        data.add(accountInfo);
                    }
                }

                return new MutablePair<Integer, Object>(Integer.valueOf(200), data);

            } else {
                String msg = allInfoJO.getString("msg");
                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        // 应用id
        params.put("app_id", mAppId);
    }
}
