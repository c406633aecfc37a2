package com.garnorio.ccpay.net.request.community;

import android.content.Context;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.ResultsListRequest;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 版块帖子列表（v3.forum.subjectList）：category_id、keyword、page、page_size；结果为 HeaderBean 列表。
 */
public class SubjectListRequest extends ResultsListRequest {
    private final String categoryId;
    private final String keyword;
    private final int page;
    private final int pageSize;

    public SubjectListRequest(Context context, String categoryId, String keyword, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.subjectList";
        this.categoryId = categoryId;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("category_id", categoryId);
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("page_size", pageSize);
    }

    @Override
    protected Object parseItem(JSONObject item) throws Exception {
        return new HeaderBean(item);
    }
}
