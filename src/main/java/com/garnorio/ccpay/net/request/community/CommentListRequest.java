package com.garnorio.ccpay.net.request.community;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.Pair2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 楼层内的回复列表（v3.forum.commentList）：entity_id、page、page_size；结果为 CommentBean 列表。
 */
public class CommentListRequest extends ApiRequest {
    private final String entityId;
    private final int page;
    private final int pageSize;

    public CommentListRequest(Context context, String entityId, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.commentList";
        this.entityId = entityId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("entity_id", entityId);
        params.put("page", page);
        params.put("page_size", pageSize);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new Pair2(-1, data.optString("msg"));
            }
            List<CommentBean> list = new ArrayList<>();
            JSONArray array = data.optJSONArray("results");
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new CommentBean(array.getJSONObject(i)));
            }
            return new Pair2(200, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
