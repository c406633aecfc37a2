/*
 * Connects the one-key auth page to the app's login flow. The useBindQrMode flag, true for phone
 * binding, decides where each result goes. A token is posted either as a bind request or as a
 * login request. An empty result falls back to the code-entry bind screen in bind mode, or to the
 * caller's onFail otherwise.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.text.TextUtils;

import com.garnorio.ccpay.LoginListener;
import com.garnorio.ccpay.OneKeyLoginListener;
import com.garnorio.ccpay.request.BindPhoneRequest;
import com.garnorio.ccpay.request.FlashLoginRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 闪验内部登录流程回调
 */
class LoginAuthListener implements OneKeyLoginListener {
    final OneKeyLoginManager manager;
    final boolean useBindQrMode;
    final LoginListener callback;

    public LoginAuthListener(OneKeyLoginManager manager, boolean useBindQrMode, LoginListener callback) {
        this.manager = manager;
        this.useBindQrMode = useBindQrMode;
        this.callback = callback;
    }

    @Override
    public void onResult(String result, boolean isFinish) {
        Logger.logVarargs("ShanyanHelper", "====openShanyanLoginAuth====",result);
        // An empty result means there is no token. When isFinish is true, the page is closed with
        // a failure toast. When isFinish is false, which openLoginAuth sends when phone info is
        // not ready, the callback also gets onCancel after the failure handling. So in login mode
        // with isFinish false, the caller sees onFail followed by onCancel.
        if (TextUtils.isEmpty(result)) {
            if (isFinish) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
                ToastUtils.showLongToastRes(OneKeyLoginManager.getContext(manager),R.string.lion_shanyan_login_fail);
            }
            if (useBindQrMode) {
                ShanyanHelper.bindPhoneByCode(OneKeyLoginManager.getContext(manager));
            } else {
                if (callback != null) {
                    callback.onFail();
                }
            }
            if (!isFinish && callback != null) {
                callback.onCancel();
            }
        } else {
            if (useBindQrMode) {
                new BindPhoneRequest(OneKeyLoginManager.getContext(manager),result,"",new BindOauthCallback(this)).postRequest();
            }else {
                new FlashLoginRequest(OneKeyLoginManager.getContext(manager),result,new ProtocolLoginCallback(this)).postRequest();
            }
        }
    }

    @Override
    public void onAuthPageOpened() {
        // The page is open; the token follows through onResult.
        Logger.logVarargs("ShanyanHelper", "====onAuthPageOpened====");
    }

    @Override
    public void onClose() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press also re-syncs bind visibility. That only takes effect when the manager's
        // latest open was in bind mode and the user is logged in.
        if (callback != null) {
            callback.onBackPressed();
        }
        //返回的时候同步是否绑定手机号
        manager.syncPhoneBind();
    }
}
