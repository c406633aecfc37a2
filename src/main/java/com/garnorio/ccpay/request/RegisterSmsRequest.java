/*
 * Asks the server, through "v3.user.v3SendRegisterSms", to send an SMS of the given type to a
 * phone number, optionally with a validation code. A successful reply yields the results object's
 * imgUrl string.
 */
package com.garnorio.ccpay.request;

import android.content.Context;
import android.text.TextUtils;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.StringUtils;

import java.util.TreeMap;

import org.json.JSONObject;

public class RegisterSmsRequest extends ApiRequest {

    private String mPhone;
    private String smsType;
    private String validateCode;

    public RegisterSmsRequest(Context context, String smsType, String phone, String validateCode, HttpCallback callback) {
        super(context, callback);
        this.mPhone = phone;
        this.smsType = smsType;
        this.validateCode = validateCode;
        apiMethod = "v3.user.v3SendRegisterSms";
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                // When results is missing, the value is the empty string; otherwise it is imgUrl
                // (optString gives "" when absent) passed through StringUtils.nullToEmpty. msg is
                // read first, so a reply without it returns ERROR_RESULT.
                JSONObject results = data.optJSONObject("results");
                String result = results != null ? StringUtils.nullToEmpty(results.optString("imgUrl")) : "";
                return new MutablePair(200, result);
            }
            return new MutablePair(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        params.put("phone", this.mPhone);
        // TextUtils.isEmpty covers both null and "", so either one leaves validateCode out of the
        // parameters.
        if (!TextUtils.isEmpty(validateCode)) {
            params.put("validateCode", this.validateCode);
        }
        params.put("smsType", this.smsType);
    }

}
