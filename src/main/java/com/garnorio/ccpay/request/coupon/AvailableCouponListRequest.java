/*
 * Asks for the coupons usable on one transaction and turns the reply into a MutablePair. Success
 * gives 200 with a list of CouponInfo, failure gives -1 with the server message, and ERROR_RESULT
 * comes back when parsing throws. fillParams sends the transaction number as transaction_no.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableCouponListRequest extends ApiRequest {

    public AvailableCouponListRequest(Context context, String transactionNo,HttpCallback callback) {
        super(context, callback);
        this.transactionNo = transactionNo;
        apiMethod = "v3.sdk.availableCouponList";
    }

    private String transactionNo;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            // The payload sits under a key equal to the method name, so the response must use
            // apiMethod as that key or parsing falls through to ERROR_RESULT.
            JSONObject data = jo.getJSONObject(apiMethod);

            boolean success = data.getBoolean("isSuccess");

            if (success) {
                // 优惠券数组
                ArrayList<CouponInfo> results = new ArrayList<>();
                // get throws when results is absent, which ends in ERROR_RESULT. A present
                // non-array value, such as JSON null, yields an empty list instead.
                if (data.get("results") instanceof JSONArray) {
                    JSONArray list = data.getJSONArray("results");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject obj = list.getJSONObject(i);
                        CouponInfo bean = new CouponInfo(obj);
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
        params.put("transaction_no",transactionNo);
    }

}
