package com.garnorio.ccpay.net.api.request;

import android.content.Context;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.Pair2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Pinned subjects of a plate (v3.forum.topSubjectList): plate_id; the result is a HeaderBean list.
 * CouponPageLoader sends it together with the plate's first subject page.
 */
public class TransactionRequest extends ApiRequest {
    private final String plateId;

    public TransactionRequest(Context context, String plateId, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.topSubjectList";
        this.plateId = plateId;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("plate_id", plateId);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new Pair2(-1, data.optString("msg"));
            }
            List<HeaderBean> list = new ArrayList<>();
            JSONArray array = data.optJSONArray("results");
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new HeaderBean(array.getJSONObject(i)));
            }
            return new Pair2(200, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
