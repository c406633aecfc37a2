/*
 * Asks the server for the download details of a fixed client package name and returns them as a
 * ClientPackageBean. No constructor input reaches the request, because the package name is a
 * constant in fillParams. Success gives 200 with the bean, failure -1 with msg, and a parse error
 * ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.ClientPackageBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 根据包名获取微端下载地址
 *
 */
public class ClientPackageDownloadRequest extends ApiRequest {

    public ClientPackageDownloadRequest(Context c, HttpCallback callBack) {
        super(c, callBack);
        this.apiMethod = "v3.sdk.clientPackageDownload";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            // msg is read before the success flag, so a reply without msg ends in ERROR_RESULT
            // even when isSuccess is true.
            String msg = allInfoJO.getString("msg");

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {

                // A missing or non-object results makes getJSONObject throw, and the catch turns
                // that into ERROR_RESULT.
                JSONObject resultJO = allInfoJO.getJSONObject("results");
                ClientPackageBean clientPackageBean = new ClientPackageBean(resultJO);

                return new MutablePair<Integer, Object>(Integer.valueOf(200),
                        clientPackageBean);

            } else {

                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        // 微端包名
        params.put("client_package_name", "com.garnorio.market");
    }
}
