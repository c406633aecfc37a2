package com.garnorio.ccpay.net.request.community;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.ResultsListRequest;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 楼层内的回复列表（v3.forum.commentList）：entity_id、page、page_size；结果为 CommentBean 列表。
 */
public class CommentListRequest extends ResultsListRequest {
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
    protected Object parseItem(JSONObject item) throws Exception {
        return new CommentBean(item);
    }
}
