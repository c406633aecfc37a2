/*
 * Fetches one page of messages for this package and returns them as MsgBean objects. The package
 * id is read from the Context once, in the constructor, so every call on the same object sends the
 * same value. Success gives 200 and the list, failure -1 and msg, and a parse error ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.MsgBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ActivityLauncher;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息列表
 *
 */
public class MsgListRequest extends ApiRequest {

    /**
     * 分包ID
     */
    private int packageId;
    /**
     * 页数
     */
    private int page;
    private int pageSize;

    public MsgListRequest(Context c, int page, int pageSize, HttpCallback callBack) {
        super(c, callBack);
        this.page = page;
        // Here the page size is the caller's choice, whereas ActivityListRequest always asks for
        // 10.
        this.pageSize = pageSize;
        this.packageId = ActivityLauncher.getPackageId(c);
        this.apiMethod = "v3.sdk.msgList";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject baseJO = result.getJSONObject(apiMethod);

            boolean isSuccess = baseJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                JSONObject resultsJO = baseJO;

                // 解析消息列表
                ArrayList<MsgBean> data = new ArrayList<MsgBean>();

                Object obj = resultsJO.get("results");
                // A non-array results, such as a JSON null, is treated as an empty page with
                // status 200. A missing key makes get throw and ends in ERROR_RESULT.
                if (obj instanceof JSONArray) {
                    JSONArray detialJA = resultsJO.getJSONArray("results");

                    for (int i = 0; i < detialJA.length(); i++) {

                        JSONObject infoJO = detialJA.getJSONObject(i);
                        MsgBean msgBean = new MsgBean(infoJO);
                        data.add(msgBean);
                    }
                }

                return new MutablePair<Integer, Object>(Integer.valueOf(200), data);

            } else {
                String msg = baseJO.getString("msg");
                return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {

        // 渠道号
        params.put("package_id", packageId);
        // 页码
        params.put("page", page);
        // 每页数量
        params.put("page_size", pageSize);
    }
}
