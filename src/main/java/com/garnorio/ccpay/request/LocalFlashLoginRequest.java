/*
 * Logs in by the local one-tap method, which sends no parameters of its own, and saves the
 * returned account before giving back the SdkUser. Success gives 200 and the user, a failure flag
 * gives -1 and msg, and a parse error gives ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.utils.BitmapUtils;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccsdk.SdkUser;

import java.util.TreeMap;

import org.json.JSONObject;

public class LocalFlashLoginRequest extends ApiRequest {

    public LocalFlashLoginRequest(Context c, HttpCallback callBack) {
        super(c, callBack);

        // Only this method name separates the request from the others, since fillParams below adds
        // nothing.
        this.apiMethod = "v3.user.sdk.loginByLocalFlash";

    }

    @Override
    public Object parseResult(JSONObject result) {

        try {

            JSONObject baseJO = result.getJSONObject(apiMethod);

            boolean isSuccess = baseJO.getBoolean("isSuccess");

            if (isSuccess) {
                // 获得根节点对象
                JSONObject resultsJO = baseJO.getJSONObject("results");

                if (resultsJO != null) {
                    // The user built here feeds the save below, which passes type 4, while
                    // FlashLoginRequest passes 3.
                    SdkUser sdkUser = new SdkUser(resultsJO);

                    // 记录账号密码
                    BitmapUtils.getInstance().saveLoginAccount(mContext, sdkUser.uid,
                            sdkUser.account, sdkUser.getUserName(), sdkUser.getToken(), 4);

                    // The save runs before this return, so if it throws, the catch turns the login
                    // into ERROR_RESULT.
                    return new MutablePair<Integer, Object>(Integer.valueOf(200), sdkUser);
                } else {
                    String msg = baseJO.getString("msg");
                    return new MutablePair<Integer, Object>(Integer.valueOf(-1), msg);
                }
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

    }
}
