/*
 * Translates the status callback of the one-key login library into OneKeyLoginListener events by
 * result code, logging every call first.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.OneKeyLoginListener;
import com.garnorio.ccpay.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class OneKeyLoginStatusCallback implements login.callbacks.OneKeyLoginStatusCallback {
    final OneKeyLoginManager helper;
    final OneKeyLoginListener listener;

    public OneKeyLoginStatusCallback(OneKeyLoginManager helper, OneKeyLoginListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        Logger.logVarargs("ShanyanHelper", "getOneKeyLoginStatus", "code:" + code, "result:" + result);
        // Code 1000 carries a JSON result whose token field is passed on: {"token":"abc"} yields
        // abc, an object without token yields an empty string through optString, and unparseable
        // JSON also gives an empty token.
        if (code == 1000) {
            if (this.listener != null) {
                try {
                    String token = new JSONObject(result).optString("token");
                    this.listener.onTokenResult(token, true);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.listener.onTokenResult("", true);
                    return;
                }
            }
            return;
        }
        // Code 1011 is reported as a back press.
        if (code == 1011) {
            OneKeyLoginListener callback = this.listener;
            if (callback != null) {
                callback.onBackPressed();
                return;
            }
            return;
        }
        // Any other code ends as an empty token with the flag still true, the same as a success
        // that has no token.
        OneKeyLoginListener callback2 = this.listener;
        if (callback2 != null) {
            callback2.onTokenResult("", true);
        }
    }
}
