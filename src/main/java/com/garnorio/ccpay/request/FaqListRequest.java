/*
 * Fetches the FAQ list, which arrives as one flat array of question rows, and regroups it into
 * FaqGroupBean objects that each hold their FaqItemBean questions. fillParams adds nothing, so
 * only what the base class supplies is sent. Success gives 200 and the grouped list, failure -1
 * and msg.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.FaqGroupBean;
import com.garnorio.ccpay.bean.FaqItemBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 常见问题列表
 *
 */
public class FaqListRequest extends ApiRequest {

    public FaqListRequest(Context c, HttpCallback callBack) {
        super(c, callBack);
        this.apiMethod = "v3.sdk.faqList";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {

                // 解析问题分类列表
                ArrayList<FaqGroupBean> data = new ArrayList<FaqGroupBean>();
                if (allInfoJO.get("results") instanceof JSONArray) {
                    JSONArray tmpts = allInfoJO.getJSONArray("results");
                    // Maps each groupId to the group already made, so rows sharing a groupId join
                    // one group. data keeps the groups in the order each id first appears.
                    HashMap<String, FaqGroupBean> hashMap = new HashMap<String, FaqGroupBean>();
                    for (int i = 0; i < tmpts.length(); i++) {
                        JSONObject infoJO = tmpts.getJSONObject(i);
                        // 分类
                        FaqGroupBean faqGroupBean = new FaqGroupBean(infoJO);
                        // 问题
                        FaqItemBean faqItemBean = new FaqItemBean(infoJO);
                        // 将列表中的类型取出来判断
                        FaqGroupBean item = hashMap.get(faqGroupBean.groupId);
                        // For a first-seen id, the group built from this row becomes the holder.
                        // On later rows the group object is discarded and only the item is kept.
                        // Example: rows with group ids A, B, A give data [A, B], with A holding
                        // two items and B one.
                        if (item == null) {
                            hashMap.put(faqGroupBean.groupId, faqGroupBean);
                            data.add(faqGroupBean);
                            item = faqGroupBean;
                        }
                        // 项
                        item.items.add(faqItemBean);
                    }
                }
                return new MutablePair<Integer, Object>(Integer.valueOf(200), data);

            } else {

                String msg = allInfoJO.getString("msg");
                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }


    @Override
    public void fillParams(TreeMap<String, Object> params) {
    }
}
