/*
 * Logs in with a one-tap verification token and, on success, records the session locally before
 * handing back the user. The same results object is read three ways: as an SdkUser, as an
 * AccountInfo for phone and protocol fields, and directly for authorization_token. Both saves
 * happen before the 200 pair is returned, so a save that throws discards the login and ends in
 * ERROR_RESULT.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.utils.BitmapUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccsdk.SdkUser;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 闪验登录
 *
 */
public class FlashLoginRequest extends ApiRequest {

    /**
     * 闪验Token
     */
    private String flashToken;

    public FlashLoginRequest(Context c, String flashToken, HttpCallback callBack) {
        super(c, callBack);
        this.flashToken = flashToken;
        this.apiMethod = "v3.user.sdk.loginByFlash";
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
                    SdkUser sdkUser = new SdkUser(resultsJO);
                    // Unlike the getters above, optString does not throw when the key is absent,
                    // so a reply without authorization_token still completes the login.
                    String authorizationToken = resultsJO.optString("authorization_token");
                    // The login save that follows passes 3, where the password, phone-code and
                    // local one-tap logins pass 1, 2 and 4.
                    AccountInfo accountInfo = new AccountInfo(resultsJO);
                    //记录loginType
                    BitmapUtils.getInstance().saveLoginAccount(mContext, sdkUser.uid,
                            sdkUser.account, sdkUser.getUserName(), sdkUser.getToken(), 3);

                    UserPreferences.getInstance().saveLoginByShanyan(mContext,accountInfo.phone,authorizationToken,accountInfo.protocolName,
                            accountInfo.phoneOperator,accountInfo.protocolDesc,accountInfo.protocolUrl);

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
        // 闪验Token
        params.put("flashToken", flashToken);
    }
}
