/*
 * Asks whether a goods item has stock for a requested count, both sent as strings. It returns a
 * MutablePair holding a boolean on success, or the server message with -1 on failure.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CheckStockRequest extends ApiRequest {

    public CheckStockRequest(Context context, String goodsId,String buyCount, HttpCallback callback) {
        super(context, callback);
        this.goodsId = goodsId;
        this.buyCount = buyCount;
        apiMethod = "v3.appCoupon.checkStock";
    }

    private String goodsId;
    private String buyCount;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            JSONObject data = jo.getJSONObject(apiMethod);

            boolean success = data.getBoolean("isSuccess");

            if (success) {
                // 是否库存充足
                boolean results = data.optBoolean("results");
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
        // buyCount is passed as given; no numeric check happens here.
        params.put("goods_id",goodsId);
        params.put("buy_count",buyCount);
    }

}
