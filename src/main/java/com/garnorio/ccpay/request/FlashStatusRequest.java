/*
 * Checks the one-tap login status and returns the account details as an AccountInfo with status
 * 200. No parameters are added by fillParams.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 获取闪验状态
 *
 */
public class FlashStatusRequest extends ApiRequest {

    public FlashStatusRequest(Context c, HttpCallback callBack) {
        super(c, callBack);
        this.apiMethod = "v3.user.sdk.checkFlashStatus";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            // Failure returns early with -1 and msg, so everything below handles success only.
            if (!isSuccess) {
                String msg = allInfoJO.getString("msg");
                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }

                // 获得根节点对象
            JSONObject resultJO = allInfoJO.getJSONObject("results");
            // getJSONObject above throws when results is missing or not an object, so that case
            // reaches ERROR_RESULT through the catch.
            if (resultJO != null) {
                AccountInfo data = new AccountInfo(resultJO);
                return new MutablePair<Integer, Object>(Integer.valueOf(200), data);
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
