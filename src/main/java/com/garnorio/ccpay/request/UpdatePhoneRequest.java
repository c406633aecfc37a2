/*
 * Binds a new phone number through "v3.user.updatePhone", sending each number with its SMS code,
 * and optionally the old number and its code. Failures keep the server's numeric code, and code
 * 1009 returns the reply's results object as a JSON string instead of the message.
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class UpdatePhoneRequest extends ApiRequest {
    
    private String oldPhone, oldValidateCode;
    private String newPhone, newValidateCode;

    public UpdatePhoneRequest(Context context, String oldPhone, String oldValidateCode, String newPhone, String newValidateCode, HttpCallback callback) {
        super(context, callback);
        this.oldPhone = oldPhone;
        this.oldValidateCode = oldValidateCode;
        this.newPhone = newPhone;
        this.newValidateCode = newValidateCode;
        apiMethod = "v3.user.updatePhone";
    }

    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            // code is read as a string before isSuccess, so a reply without it fails even on
            // success. It is parsed with Integer.valueOf, and a non-numeric code throws into the
            // catch, giving ERROR_RESULT.
            String  code = data.getString("code");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                return new MutablePair(200, msg);
            }
            Integer errorCode = Integer.valueOf(code).intValue();
            //1009 时返回 results 内容
            if (errorCode == 1009) {
                // getJSONObject throws when results is missing, so a 1009 reply without it also
                // returns ERROR_RESULT.
                JSONObject results = data.getJSONObject("results");
                return new MutablePair(errorCode, results.toString());
            }

            return new MutablePair(errorCode, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }

    @Override
    public void fillParams(TreeMap params) {
        // When oldPhone is null, both old fields are left out; a non-null oldPhone sends
        // oldValidateCode even if that is null.
        if (this.oldPhone != null) {
            params.put("old_phone", oldPhone);
            params.put("old_validate_code", oldValidateCode);
        }
        params.put("new_phone" , newPhone);
        params.put("new_validate_code", newValidateCode);
    }

}
