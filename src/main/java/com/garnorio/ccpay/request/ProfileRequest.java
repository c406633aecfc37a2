/*
 * Fetches the signed-in account's profile through "v3.sdk.profile" and turns it into an
 * AccountBean stamped with the SDK's current user id. Parsing also has side effects. With
 * notifyUserCenter set, it forwards the bean to UserProfileHub, and it may stop the
 * SyncGameTimeHelper countdown depending on the SDK's EntityAuthBean. The request sends no
 * parameters of its own.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.bean.AccountBean;
import com.garnorio.ccpay.bean.EntityAuthBean;
import com.garnorio.ccpay.sdk.event.UserProfileHub;
import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.gametime.SyncGameTimeHelper;

import java.util.TreeMap;

import org.json.JSONObject;

public class ProfileRequest extends ApiRequest {

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false, so parsing
     * does not reach UserProfileHub.
     */
    private boolean notifyUserCenter = false;

    public ProfileRequest(Context context, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdk.profile";
    }

    //设置结果执行SDK执行用户中心相关接口
    public ProfileRequest(Context context, boolean postEvent, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.sdk.profile";
        this.notifyUserCenter = postEvent;
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                JSONObject res = data.getJSONObject("results");
                AccountBean bean = new AccountBean(res);
                //记录当前用户id
                bean.ct = SDK.getInstance().getUserId();
                if (notifyUserCenter) {
                    UserProfileHub.getInstance().onUserCenterProfile(bean);
                }

                //尝试更新防沉迷状态和倒计时
                EntityAuthBean authBean = SDK.getInstance().getEntityAuthBean();
                if (authBean != null) {
                    // An adult stops the countdown. A non-adult overseas user whose showUserAuth()
                    // is false also stops it. A non-adult non-overseas user keeps it running.
                    // Without an auth bean, the countdown is left alone.
                    if (authBean.isAdult() || (authBean.overseas && !authBean.showUserAuth())) {
                        //全部成年人和非要求海外用户的，如不需要展示防沉迷状态，则停止倒计时操作
                        SyncGameTimeHelper.getInstance().cancelCountDown();
                    }
                }
                return new MutablePair(200, bean);
            }
            // Failure drops the server code and returns (-1, msg); a reply missing isSuccess or
            // results returns ERROR_RESULT.
            String msg = data.getString("msg");
            return new MutablePair(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {

    }


}
