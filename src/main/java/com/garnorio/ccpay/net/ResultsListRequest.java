package com.garnorio.ccpay.net;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A request whose answer is a list under "results": code 200 with the items (none: an empty list), or
 * -1 with the server's message when it refuses.
 */
public abstract class ResultsListRequest extends ApiRequest {

    public ResultsListRequest(Context context, HttpCallback callback) {
        super(context, callback);
    }

    /** One item of the list. */
    protected abstract Object parseItem(JSONObject item) throws Exception;

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new MutablePair(-1, data.optString("msg"));
            }
            List<Object> list = new ArrayList<>();
            JSONArray array = data.optJSONArray("results");
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(parseItem(array.getJSONObject(i)));
            }
            return new MutablePair(200, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
