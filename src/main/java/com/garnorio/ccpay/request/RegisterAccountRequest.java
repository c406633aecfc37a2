package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.BitmapUtils;
import com.garnorio.ccsdk.SdkUser;

import org.json.JSONObject;

import java.util.TreeMap;

/**
 * 手机号注册（v3.user.register）：phone、validate_code、password；成功时结果为新用户（已登录），并记为最近登录的账号。
 */
public class RegisterAccountRequest extends ApiRequest {
    private final String phone;
    private final String code;
    private final String password;

    public RegisterAccountRequest(Context context, String phone, String code, String password, HttpCallback callback) {
        super(context, callback);
        apiMethod = "v3.user.register";
        this.phone = phone;
        this.code = code;
        this.password = password;
    }

    @Override
    public void fillParams(TreeMap<String, Object> params) {
        params.put("phone", phone);
        params.put("validate_code", code);
        params.put("password", password);
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            if (!data.getBoolean("isSuccess")) {
                return new MutablePair(-1, data.optString("msg"));
            }
            SdkUser user = new SdkUser(data.getJSONObject("results"));
            BitmapUtils.getInstance().saveLoginAccount(mContext, user.uid, user.account, user.getUserName(), user.getToken(), 2);
            return new MutablePair(200, user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ERROR_RESULT;
    }
}
