/*
 * Sends a gift id and an optional validate code to an API method chosen by the caller, then sorts
 * the reply into a few outcomes. Success with a real results object returns 200 and a GiftBean. On
 * failure, codes 1204 and 3506 return 200 with the code itself, and 3506 also stores the results
 * text in mPhone. Every other failure returns -1 with msg.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 领取礼包
 *
 */
public class CodeCheckRequest extends ApiRequest {

    private String id;
    private String validateCode;

    /**
     * The apiMethod comes from the caller, so the same parsing serves every endpoint passed here,
     * and the reply is read under that name.
     */
    public CodeCheckRequest(Context c, String id, String validateCode,String apiMethod, HttpCallback callBack) {
        super(c, callBack);
        this.id = id;
        this.validateCode = validateCode;
        this.apiMethod = apiMethod;
    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject allInfoJO = result.getJSONObject(apiMethod);

            int code = allInfoJO.optInt("code");

            boolean isSuccess = allInfoJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                if (allInfoJO.getString("results") != null
                        && !allInfoJO.getString("results").equals("null")) {
                    GiftBean gift = new GiftBean(allInfoJO.getJSONObject("results"));
                    return new MutablePair<Integer, Object>(Integer.valueOf(200), gift);
                }


            } else {
                String msg = allInfoJO.getString("msg");
                if (1204 == code) {
                    // These cases share status 200 with a gift, so only the payload type, Integer
                    // rather than GiftBean, separates them.
                    return new MutablePair<Integer, Object>(Integer.valueOf(200), Integer.valueOf(code));
                } else if (3506 == code) {
                    mPhone = allInfoJO.getString("results");
                    return new MutablePair<Integer, Object>(Integer.valueOf(200), Integer.valueOf(code));
                } else {
                    return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    private String mPhone;

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("id", id);
        if (!TextUtils.isEmpty(validateCode)) {
            params.put("validateCode", validateCode);
        }
    }

}
