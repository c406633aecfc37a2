/*
 * Loads the details of one rebate task by its numeric id and returns them as a RebateInfo. Success
 * gives 200, failure gives -1 with msg, and a parse error gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 返利任务信息详情
 *
 */
public class RebateDetailRequest extends ApiRequest {

    /**
     * 返利任务id
     */
    private int id;

    public RebateDetailRequest(Context c, int id, HttpCallback callBack) {
        super(c, callBack);

        this.id = id;
        this.apiMethod = "v4.content.rebateDetail";
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject baseJO = result.getJSONObject(apiMethod);

            boolean isSuccess = baseJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                JSONObject resultsJO = baseJO;

                // Stays null when results is missing or not an object, so a success reply can
                // carry a null payload with status 200.
                RebateInfo rebateInfo = null;

                if (resultsJO.optJSONObject("results")!=null) {
                    rebateInfo = new RebateInfo(resultsJO.optJSONObject("results"));
                }


                return new MutablePair<Integer, Object>(Integer.valueOf(200), rebateInfo);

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
        // The id goes out as an int, not as a string as in GiftBagDetailRequest.
        params.put("id", id);
    }
}
