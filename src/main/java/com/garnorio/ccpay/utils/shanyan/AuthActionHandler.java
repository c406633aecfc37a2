/*
 * Adapts the outcomes of the one-key authorization page to a LoginListener. Failure, cancel and
 * switch each close the auth activity through the OneKeyLoginManager singleton and then forward
 * the matching event if a listener was given. A request for authorization instead starts phone
 * binding by code, using the helper's context.
 */
package com.garnorio.ccpay.utils.shanyan;

import com.garnorio.ccpay.AuthActionListener;
import com.garnorio.ccpay.LoginListener;

class AuthActionHandler implements AuthActionListener {
    final OneKeyLoginManager helper;
    final LoginListener listener;

    public AuthActionHandler(OneKeyLoginManager helper, LoginListener callback) {
        this.helper = helper;
        this.listener = callback;
    }

    @Override // com.garnorio.ccpay.AuthActionListener
    public void onAuthFailed() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        LoginListener callback = this.listener;
        if (callback != null) {
            callback.onLoginFailed();
        }
    }

    @Override
    public void onAuthCancelled() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        LoginListener callback = this.listener;
        if (callback != null) {
            callback.onLoginCancelled();
        }
    }

    @Override
    public void onAuthSwitched() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        LoginListener callback = this.listener;
        if (callback != null) {
            callback.onLoginSwitched();
        }
    }

    @Override
    public void onAuthRequired() {
        // Uses the stored helper, not the singleton, for the context, and leaves the auth activity
        // open.
        OneKeyLoginManager oneKeyLoginHelper = this.helper;
        ShanyanHelper.bindPhoneByCode(OneKeyLoginManager.getContext(oneKeyLoginHelper));
    }
}
