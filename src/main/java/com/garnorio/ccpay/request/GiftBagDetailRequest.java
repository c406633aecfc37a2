/*
 * Loads the details of one gift bag by its id and returns them as a GiftBean with status 200. When
 * the server reports failure it returns -1 with msg.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 礼包详情
 *
 */
public class GiftBagDetailRequest extends ApiRequest {

    private String giftBagId;

    public GiftBagDetailRequest(Context c, String id, HttpCallback callBack) {
        super(c, callBack);
        this.giftBagId = id;
        this.apiMethod = "v3.giftbag.detail";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                GiftBean gift = new GiftBean(allInfoJO.getJSONObject("results"));

                // Reaching this line requires results to be a JSON object. A null or missing one
                // makes getJSONObject throw, which gives ERROR_RESULT instead of a bean.
                return new MutablePair<Integer, Object>(Integer.valueOf(200), gift);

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
        params.put("id", giftBagId);
    }
}
