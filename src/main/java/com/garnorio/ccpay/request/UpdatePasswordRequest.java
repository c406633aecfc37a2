/*
 * Changes the account password through "v3.user.updatePassword", sending the old and new passwords
 * as given, and reports the outcome as (200, msg) or (-1, msg).
 */
package com.garnorio.ccpay.request;

import android.content.Context;

import com.garnorio.ccpay.net.ApiRequest;
import com.garnorio.ccpay.net.HttpCallback;
import com.garnorio.ccpay.net.MutablePair;

import java.util.TreeMap;

import org.json.JSONObject;

public class UpdatePasswordRequest extends ApiRequest {
    private String oldPassword;
    private String newPassword;

    public UpdatePasswordRequest(Context context, String oldPw, String newPw, HttpCallback callback) {
        super(context, callback);
        this.oldPassword = oldPw;
        this.newPassword = newPw;
        apiMethod = "v3.user.updatePassword";
    }

    /**
     * msg and isSuccess are both required, and a reply lacking either yields ERROR_RESULT. The
     * server code is not kept on failure.
     */
    @Override
    public Object parseResult(JSONObject response) {
        try {
            JSONObject data = response.getJSONObject(apiMethod);
            String msg = data.getString("msg");
            boolean isSuccess = data.getBoolean("isSuccess");
            if (isSuccess) {
                return new MutablePair(200, msg);
            }
            return new MutablePair(-1, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ERROR_RESULT;
    }


    @Override
    public void fillParams(TreeMap params) {
        // Both values go out exactly as passed to the constructor; nothing here checks or
        // transforms them.
        params.put("old_password", oldPassword);
        params.put("new_password", newPassword);
    }
}
