/*
 * Pays a transaction through v3.sdk.ccplayMoneyPay using only the transaction number, and reports
 * the outcome as a MutablePair of status code and server message.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CcplayMoneyPayRequest extends ApiRequest {

    public CcplayMoneyPayRequest(Context context,String transactionNo, HttpCallback callback) {
        super(context, callback);
        this.transactionNo = transactionNo;
        apiMethod = "v3.sdk.ccplayMoneyPay";
    }

    private String transactionNo;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            JSONObject data = jo.getJSONObject(apiMethod);

            String error = data.getString("msg");
            // optInt yields 0 when code is missing or not numeric, so a failed reply without a
            // code is reported as 0, not -1.
            int code = data.optInt("code");
            boolean success = data.getBoolean("isSuccess");
            // 支付成功
            if (success){
                // Success always uses 200, whatever code the server sent, while msg is still
                // passed through.
                MutablePair result = new MutablePair(200, error);
                return result;
            }
            // 失败
            MutablePair result = new MutablePair(code, error);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("transaction_no", transactionNo);
    }
}
