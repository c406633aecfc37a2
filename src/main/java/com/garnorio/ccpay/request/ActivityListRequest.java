/*
 * Requests one page of the app's rebate activity list and turns the reply into AppRebateInfo
 * objects. fillParams sends the page number, a fixed page size of 10, the app id from SDK, and the
 * flag filter only when it is zero or more. parseResult reads the object stored under the same
 * apiMethod key. Success yields a pair of 200 and the list, failure a pair of -1 and the server's
 * msg, and any parse exception ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取返利列表
 *
 */
public class ActivityListRequest extends ApiRequest {

    /**
     * 活动类型
     * -1：全部
     *
     */
    private int activityFlag;

    /**
     * 页数
     */
    private int page;

    public ActivityListRequest(Context c, int activityFlag, int page, HttpCallback callBack) {
        super(c, callBack);
        this.activityFlag = activityFlag;
        this.page = page;
        // parseResult looks up the reply under this same key, so the name sent and the name parsed
        // stay in step.
        this.apiMethod = "v3.app.activity.list";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject baseJO = result.getJSONObject(apiMethod);

            boolean isSuccess = baseJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                JSONObject resultsJO = baseJO;

                // 解析返利列表
                ArrayList<AppRebateInfo> result2 = new ArrayList<AppRebateInfo>();

                // A results value that is not an array, such as a JSON null, leaves the list empty
                // but still counts as success with status 200. A missing key makes get throw,
                // which ends in ERROR_RESULT.
                Object obj = resultsJO.get("results");
                if (obj instanceof JSONArray) {

                    JSONArray detialJA = resultsJO.getJSONArray("results");

                    for (int i = 0; i < detialJA.length(); i++) {

                        JSONObject infoJO = detialJA.getJSONObject(i);
                        AppRebateInfo rebate = new AppRebateInfo(infoJO);
                        result2.add(rebate);
                    }
                }

                return new MutablePair<Integer, Object>(Integer.valueOf(200), result2);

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
        params.put("page", page);
        // 每页10条
        params.put("page_size", 10);

        // 应用id
        params.put("app_id", SDK.getInstance().getAppId());

        // 标签id
        if (activityFlag > -1) {
            params.put("activityFlag", activityFlag);
        }
    }
}
