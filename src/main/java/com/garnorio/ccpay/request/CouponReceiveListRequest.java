/*
 * Requests one page of receivable coupons and converts the results array into ReceivableCouponBean
 * objects. A success reply gives code 200 with the list, and a failure gives -1 with the server
 * message. Any parsing exception gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口：v3.appCoupon.receiveList 获取优惠券列表
 */
public class CouponReceiveListRequest extends ApiRequest {

    /**
     * Sent unchanged as page and page_size; no bounds or defaults are applied here.
     */
    private int page, pageSize;

    public CouponReceiveListRequest(Context context, int page,
                                    int pageSize, HttpCallback callback) {
        super(context, callback);
        this.page = page;
        this.pageSize = pageSize;
        this.apiMethod = "v3.appCoupon.receiveList";
    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject
                    .getJSONObject(apiMethod);
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                ArrayList<ReceivableCouponBean> list = new ArrayList<ReceivableCouponBean>();
                // get throws if results is missing, which yields ERROR_RESULT. A results value
                // that is present but not an array, such as an object, leaves the list empty and
                // still returns code 200.
                if (jsonObject.get("results") instanceof JSONArray) {
                    JSONArray jsonArray = jsonObject
                            .getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        // An element that is not an object makes getJSONObject throw, so the whole
                        // page becomes ERROR_RESULT rather than a partial list.
                        list.add(new ReceivableCouponBean(jsonObject2));
                    }
                }
                return new MutablePair(200, list);
            } else {
                // msg is read only on failure, so a success reply without msg still parses.
                String msg = jsonObject.getString("msg");
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("page", page);
        params.put("page_size", pageSize);
    }
}
