/*
 * Creates an order for a quantity of one coupon and returns the parsed CouponOrder with code 200.
 * Failure returns the server code and message, and ERROR_RESULT comes back when parsing throws.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.CouponOrder;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CreateCouponOrderRequest extends ApiRequest {

    public CreateCouponOrderRequest(Context context, String couponId,String quantity, HttpCallback callback) {
        super(context, callback);
        // The coupon id is kept as goodsId and sent under goods_id.
        this.goodsId = couponId;
        this.quantity = quantity;
        apiMethod = "v3.payment.createCouponOrder";
    }

    private String goodsId;
    private String quantity;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            JSONObject data = jo.getJSONObject(apiMethod);

            // msg is required even on success, and code defaults to 0 through optInt when absent.
            String msg = data.getString("msg");
            int code = data.optInt("code");
            boolean success = data.getBoolean("isSuccess");

            if (success) {
                JSONObject resultsObj = data.getJSONObject("results");
                // 封装对象
                CouponOrder bean = new CouponOrder(resultsObj);
                // 标记为优惠券订单
                bean.isCouponOrder = true;
                // isCouponOrder is set after construction, so every order returned by this class
                // carries true whatever resultsObj contained.
                MutablePair result = new MutablePair(200, bean);
                return result;
            }
            MutablePair result = new MutablePair(code, msg);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("goods_id", goodsId);
        params.put("quantity", quantity);
    }

}
