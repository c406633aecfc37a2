/*
 * Asks the server for information about one IP address and wraps the reply in a CcIpBean. It
 * returns 200 with the bean on success, -1 with msg on failure, and ERROR_RESULT when parsing
 * throws.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.CcIpBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class CcIpInfoRequest extends ApiRequest {

    private String ip;

    public CcIpInfoRequest(Context c, String ip, HttpCallback callBack) {
        super(c, callBack);
        this.ip = ip;
        this.apiMethod = "v4.report.ccIp.loadInfo";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            // optBoolean treats a missing or non-boolean flag as false, so such a reply takes the
            // failure branch. If msg is also absent, getString throws there and the result is
            // ERROR_RESULT.
            boolean isSuccess = allInfoJO.optBoolean("isSuccess");

            if (isSuccess) {
                CcIpBean bean = new CcIpBean(allInfoJO.optJSONObject("results"));
                return new MutablePair<Integer, Object>(Integer.valueOf(200), bean);
            } else {
                String msg = allInfoJO.getString("msg");
                return new MutablePair<>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("ip", ip);
    }
}
