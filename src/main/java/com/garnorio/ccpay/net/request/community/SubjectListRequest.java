package com.garnorio.ccpay.net.request.community;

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
 * 版块帖子列表（v3.forum.subjectList）：category_id、keyword、page、page_size；结果为 HeaderBean 列表。
 */
public class SubjectListRequest extends ApiRequest {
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
