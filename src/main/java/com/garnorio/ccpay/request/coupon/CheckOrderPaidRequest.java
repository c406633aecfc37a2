/*
 * Queries whether a transaction has been paid and wraps the results object in an OrderPaidStatus,
 * returned as a MutablePair with code 200. A failure reply gives -1 with its message, and any
 * parse exception gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.OrderPaidStatus;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CheckOrderPaidRequest extends ApiRequest {

    public CheckOrderPaidRequest(Context context, String transactionNo, HttpCallback callback) {
        super(context, callback);
        this.transactionNo = transactionNo;
        apiMethod = "v3.payment.checkOrderPaid";
    }

    private String transactionNo;

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            JSONObject data = jo.getJSONObject(apiMethod);

            boolean success = data.getBoolean("isSuccess");

            if (success) {
                // results must be a JSON object. A missing or differently typed value throws and
                // ends in ERROR_RESULT instead of an empty status.
                JSONObject resultsObj = data.getJSONObject("results");
                OrderPaidStatus orderPaidStatus = new OrderPaidStatus(resultsObj);
                MutablePair result = new MutablePair(200, orderPaidStatus);
                return result;
            } else {
                // msg is read only on failure, so a successful reply needs no message.
                String msg = data.getString("msg");
                MutablePair result = new MutablePair(-1, msg);
                return result;
            }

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
