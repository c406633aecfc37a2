package com.garnorio.ccpay.net.api.request;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * One comment (v3.forum.commentDetail): comment_id; the result is the comment as CommentFloorBean.
 * AccountPageLoader sends it together with the first page of its replies.
 */
public class MoneyPayRequest extends ApiRequest {
    private final String commentId;

    public MoneyPayRequest(Context context, String commentId, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.commentDetail";
        this.commentId = commentId;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("comment_id", commentId);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new MutablePair(-1, data.optString("msg"));
            }
            return new MutablePair(200, new CommentFloorBean(data.getJSONObject("results")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
