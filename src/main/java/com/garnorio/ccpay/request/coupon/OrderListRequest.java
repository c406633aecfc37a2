/*
 * Loads one page of orders filtered by order type and time type, with the endpoint name chosen by
 * the caller, and returns the entries as OrderItem objects in a MutablePair. Success gives 200
 * with the list, failure gives -1 with the message, and a parse exception gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.OrderItem;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListRequest extends ApiRequest {

    public OrderListRequest(Context context, String apiMethod, String orderType, String timeType, int page,  int pageSize, HttpCallback callback) {
        super(context, callback);
        this.page = page;
        this.pageSize = pageSize;
        this.apiMethod = apiMethod;
        this.orderType = orderType;
        this.timeType = timeType;
    }

    private int page;
    private int pageSize;
    private String orderType;
    private String timeType;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            // Because apiMethod is supplied by the caller, the reply must carry its payload under
            // that same name or getJSONObject throws.
            JSONObject data = jo.getJSONObject(apiMethod);

            boolean success = data.getBoolean("isSuccess");

            if (success) {
                ArrayList<OrderItem> results = new ArrayList<>();
                // An absent results key throws, but a non-array value such as null gives an empty
                // list, which looks the same as a genuinely empty page.
                if (data.get("results") instanceof JSONArray) {
                    JSONArray list = data.getJSONArray("results");
                    for (int i = 0; i < list.length(); i++) {
                        final JSONObject obj = list.getJSONObject(i);
                        OrderItem bean = new OrderItem(obj);
                        results.add(bean);
                    }
                }
                MutablePair result = new MutablePair(200, results);
                return result;
            }

            String msg = data.getString("msg");
            MutablePair result = new MutablePair(-1, msg);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        // Example: page 2 and pageSize 10 produce order_type, page=2, page_size=10, time_type, in
        // the TreeMap's key order.
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("order_type", orderType);
        params.put("time_type", timeType);
    }

}
