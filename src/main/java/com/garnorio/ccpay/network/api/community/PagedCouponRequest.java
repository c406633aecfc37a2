package com.garnorio.ccpay.network.api.community;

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
 * 版块帖子列表（v3.forum.subjectList）：plate_id、list_type、page、page_size；结果为 HeaderBean 列表。
 */
public class PagedCouponRequest extends ApiRequest {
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
