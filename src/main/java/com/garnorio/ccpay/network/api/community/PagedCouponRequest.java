package com.garnorio.ccpay.network.api.community;

import android.content.Context;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.ResultsListRequest;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 版块帖子列表（v3.forum.subjectList）：plate_id、list_type、page、page_size；结果为 HeaderBean 列表。
 */
public class PagedCouponRequest extends ResultsListRequest {
    private final String plateId;
    private final String listType;
    private final int page;
    private final int pageSize;

    public PagedCouponRequest(Context context, String plateId, String listType, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.forum.subjectList";
        this.plateId = plateId;
        this.listType = listType;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("plate_id", plateId);
        params.put("list_type", listType);
        params.put("page", page);
        params.put("page_size", pageSize);
    }

    @Override
    protected Object parseItem(JSONObject item) throws Exception {
        return new HeaderBean(item);
    }
}
