package com.garnorio.ccpay.page;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * Takes a gift's code (v3.giftbag.take) or books a gift that is not open yet (v3.giftbag.booking).
 * A take answers MutablePair(200, code); a booking MutablePair(200, msg).
 */
public class GiftTakeRequest extends ApiRequest {

    public static final String METHOD_TAKE = "v3.giftbag.take";
    public static final String METHOD_BOOKING = "v3.giftbag.booking";

    private final String giftId;

    public GiftTakeRequest(Context context, String giftId, String apiMethod, HttpCallback callback) {
        super(context, callback);
        this.giftId = giftId;
        this.apiMethod = apiMethod;
    }

    @Override
    public Object parseResult(JSONObject jo) {
        try {
            JSONObject data = jo.getJSONObject(apiMethod);
            String msg = data.optString("msg");
            if (data.getBoolean("isSuccess")) {
                JSONObject results = data.optJSONObject("results");
                return new MutablePair(200, results != null ? results.optString("code", msg) : msg);
            }
            return new MutablePair(data.optInt("code", -1), msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("giftbag_id", giftId);
    }
}
