package com.garnorio.ccpay.network.api.community;

import android.content.Context;

import com.garnorio.ccpay.bean.AccountInfo3;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.Pair2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 帖子的楼层列表（v3.forum.commentList）：subject_id、sort_type（"floor_desc" 为倒序）、page、page_size；
 * 结果为 AccountInfo3 列表。
 */
public class PagedListRequest extends ApiRequest {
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
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new Pair2(-1, data.optString("msg"));
            }
            List<AccountInfo3> list = new ArrayList<>();
            JSONArray array = data.optJSONArray("results");
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new AccountInfo3(array.getJSONObject(i)));
            }
            return new Pair2(200, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
