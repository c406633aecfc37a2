/*
 * Requests one page of feedback messages for this app's package and turns the results array into
 * FeedbackBean objects. Success gives code 200 with the list, and failure gives -1 with msg. Any
 * parsing exception gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.FeedbackBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ActivityLauncher;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口：v4.sdkUser.getFeedbackMsg 反馈信息列表
 */
public class FeedbackMsgRequest extends ApiRequest {

    private int packageId;
    private int page;
    private int pageSize;

    public FeedbackMsgRequest(Context context, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        this.page = page;
        this.pageSize = pageSize;
        // The package id is resolved once from the context at construction and sent as package_id
        // each time fillParams runs.
        this.packageId = ActivityLauncher.getPackageId(context);
        this.apiMethod = "v4.sdkUser.getFeedbackMsg";
    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                ArrayList<FeedbackBean> list = new ArrayList<FeedbackBean>();
                // A missing results key throws and yields ERROR_RESULT. A value that is present
                // but not an array yields an empty list with code 200.
                if (jsonObject.get("results") instanceof JSONArray) {
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        // Any element that is not an object aborts the whole page with
                        // ERROR_RESULT.
                        list.add(new FeedbackBean(jsonObject2));
                    }
                }
                return new MutablePair(200, list);
            } else {
                String msg = jsonObject.getString("msg");
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("package_id", packageId);
        params.put("page", page);
        params.put("page_size", pageSize);
    }
}
