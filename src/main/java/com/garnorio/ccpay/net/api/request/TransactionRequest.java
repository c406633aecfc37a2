package com.garnorio.ccpay.net.api.request;

import android.content.Context;

import com.garnorio.ccpay.bean.NoticeBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.ResultsListRequest;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * Pinned entries of a plate (v3.forum.topSubjectList): plate_id; the plate page shows them as notices
 * (title and url), so the result is a NoticeBean list.
 * CouponPageLoader sends it together with the plate's first subject page.
 */
public class TransactionRequest extends ResultsListRequest {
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
    protected Object parseItem(JSONObject item) throws Exception {
        return new NoticeBean(item);
    }
}
