package com.garnorio.ccpay.net.api.request;

import android.content.Context;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * One subject (v3.forum.subjectDetail): subject_id; the result is its HeaderBean.
 * OrderPageLoader sends it together with the subject's first comment page.
 */
public class OrderPaidRequest extends ApiRequest {
    private final String subjectId;

    public OrderPaidRequest(Context context, String subjectId, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.subjectDetail";
        this.subjectId = subjectId;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("subject_id", subjectId);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new MutablePair(-1, data.optString("msg"));
            }
            return new MutablePair(200, new HeaderBean(data.getJSONObject("results")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
