/*
 * Fetches the floating-ball badge name and flag, keeps them in static fields and in
 * UserPreferences, then notifies BadgeHub. A success reply without results clears the stored badge
 * to an empty name and flag -1 before notifying. A reply with isSuccess false changes nothing and
 * dispatches nothing.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.sdk.event.BadgeHub;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口：v3.app.corner.mark 获取悬浮球角标信息
 */
public class CornerMarkRequest extends ApiRequest {

    /**
     * Shared by all instances and holding the values from the last success reply that had results.
     * The cleared case below resets only the preferences, not these fields.
     */
    public static String cornerName;
    public static int cornerFlag;

    public CornerMarkRequest(Context context,
                             HttpCallback callback) {
        super(context, callback);
        this.apiMethod = "v3.app.corner.mark";
    }

    @Override
    public void fillParams(TreeMap params) {

    }

    @Override
    public Object parseResult(JSONObject rootObject) {
        try {
            JSONObject jsonObject = rootObject.getJSONObject(apiMethod);
            String msg = jsonObject.getString("msg");
            boolean isSuccess = jsonObject.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject jsonObject2 = jsonObject.optJSONObject("results");
                if (jsonObject2 != null) {
                    cornerName = jsonObject2.optString("name");
                    // A missing flag becomes -1, the same value the cleared case stores.
                    cornerFlag = jsonObject2.optInt("flag",-1);
                    UserPreferences.getInstance().setFloatingMsg(cornerName);
                    UserPreferences.getInstance().setFloatingMsgType(cornerFlag);
                    // Dispatched after both preference writes, so anything reading UserPreferences
                    // in response sees the new name and type.
                    BadgeHub.getInstance().dispatchFWIconBadge();
                    return new MutablePair(200, msg);
                } else {
                    UserPreferences.getInstance().setFloatingMsg("");
                    UserPreferences.getInstance().setFloatingMsgType(-1);
                    BadgeHub.getInstance().dispatchFWIconBadge();
                    return new MutablePair(-1, msg);
                }
            } else {
                return new MutablePair(-1, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ERROR_RESULT;
        }
    }
}
