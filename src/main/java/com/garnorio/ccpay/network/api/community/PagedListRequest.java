package com.garnorio.ccpay.network.api.community;

import android.content.Context;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.ResultsListRequest;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 帖子的楼层列表（v3.forum.commentList）：subject_id、sort_type（"floor_desc" 为倒序）、page、page_size；
 * 结果为 CommentFloorBean 列表。
 */
public class PagedListRequest extends ResultsListRequest {
    private final String subjectId;
    private final String sortType;
    private final int page;
    private final int pageSize;

    public PagedListRequest(Context context, String subjectId, String sortType, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.commentList";
        this.subjectId = subjectId;
        this.sortType = sortType;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("subject_id", subjectId);
        params.put("sort_type", sortType);
        params.put("page", page);
        params.put("page_size", pageSize);
    }

    @Override
    protected Object parseItem(JSONObject item) throws Exception {
        return new CommentFloorBean(item);
    }
}
