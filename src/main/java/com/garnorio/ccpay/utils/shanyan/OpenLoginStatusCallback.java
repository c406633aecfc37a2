/*
 * Reports the outcome of opening the one-key authorization page. It logs the time since startTime
 * and the raw result, then signals either that the page opened or that no token is available.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.OneKeyLoginListener;
import com.garnorio.ccpay.utils.Logger;

import login.callbacks.OpenLoginAuthStatusCallback;

class OpenLoginStatusCallback implements OpenLoginAuthStatusCallback {
    final OneKeyLoginManager helper;
    final long startTime;
    final OneKeyLoginListener listener;

    public OpenLoginStatusCallback(OneKeyLoginManager helper, long startTime, OneKeyLoginListener listener) {
        this.helper = helper;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void getOpenLoginAuthStatus(int code, String result) {
        Logger.logVarargs("ShanyanHelper", "getOpenLoginAuthStatus spend time:", Long.valueOf(System.currentTimeMillis() - this.startTime));
        Logger.logVarargs("ShanyanHelper", "getOpenLoginAuthStatus", "code:" + code, "result:" + result);
        // Only code 1000 counts as opened. Any other code sends an empty token with the flag
        // false, unlike the token callback, which passes true.
        if (code != 1000) {
            OneKeyLoginListener callback = this.listener;
            if (callback != null) {
                callback.onTokenResult("", false);
                return;
            }
            return;
        }
        OneKeyLoginListener callback2 = this.listener;
        if (callback2 != null) {
            callback2.onAuthPageOpened();
        }
    }
}
