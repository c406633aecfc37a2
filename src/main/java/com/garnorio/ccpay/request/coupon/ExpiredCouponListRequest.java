/*
 * Fetches one page of the user's expired coupons and converts each entry to a CouponBean. It
 * forces each bean's status to 2 before returning the list in a MutablePair with code 200. A
 * failure reply becomes -1 with the message, and a parse exception becomes ERROR_RESULT.
 */
package com.garnorio.ccpay.request.coupon;

import android.content.Context;

import com.garnorio.ccpay.bean.CouponBean;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.ArrayList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpiredCouponListRequest extends ApiRequest {

    public ExpiredCouponListRequest(Context context, int page, int pageSize, HttpCallback callback) {
        super(context, callback);
        this.page = page;
        this.pageSize = pageSize;
        apiMethod = "v3.userCoupon.expiredList";
    }

    private int page;
    private int pageSize;

    @Override
    public Object parseResult(JSONObject jsonObject) {
        try {
            JSONObject data = jsonObject.getJSONObject(apiMethod);
            boolean success = data.getBoolean("isSuccess");
            if (success) {
                ArrayList<CouponBean> beanArrayList = new ArrayList<>();
                // A missing results key throws and ends in ERROR_RESULT, while a non-array value
                // gives an empty list. An entry that is not an object makes getJSONObject throw,
                // which discards the whole page.
                if (data.get("results") instanceof JSONArray) {
                    JSONArray list = data.getJSONArray("results");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject commonObj = list.getJSONObject(i);
                        CouponBean bean = new CouponBean(commonObj);
                        // 过期的优惠券需要设置状态
                        bean.status = 2;
                        // Example: a results array of three objects returns three beans, each with
                        // status 2 whatever the entries said.
                        beanArrayList.add(bean);
                    }
                }
                MutablePair result = new MutablePair(200, beanArrayList);
                return result;
            } else {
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
        // page and page_size go in as Integer values, not strings.
        params.put("page", page);
        params.put("page_size", pageSize);
    }

}
