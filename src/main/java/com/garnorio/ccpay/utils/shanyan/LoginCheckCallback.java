/*
 * Request listener that stores the AccountInfo from a successful login check as the helper's login
 * result; failures only reach the base listener.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.bean.AccountInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class LoginCheckCallback extends EmptyRequestListener {
    final OneKeyLoginManager helper;

    public LoginCheckCallback(OneKeyLoginManager helper) {
        this.helper = helper;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // The cast expects the success data to be a MutablePair with an AccountInfo in second.
        MutablePair pair = (MutablePair) data;
        OneKeyLoginManager.setLoginResult(helper, (AccountInfo) pair.second);
    }
}
