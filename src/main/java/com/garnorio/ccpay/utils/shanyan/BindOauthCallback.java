/*
 * Handles the server reply to the one-key phone-bind request that LoginAuthListener posts, and
 * reaches the manager through that listener. On failure it hides the loading view held by
 * SdkManager and then either shows the server message or falls back to the code-entry bind screen.
 * On success it closes the auth page and asks the server for the login result again.
 */
package com.garnorio.ccpay.utils.shanyan;

import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.ToastUtils;

import quicklogin.dispatch.SdkManager;

/**
 * 闪验一键绑定请求的回调
 */
class BindOauthCallback extends EmptyRequestListener {
    final LoginAuthListener parent;

    public BindOauthCallback(LoginAuthListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        super.onFailure(errCode, errMsg);
        Logger.logVarargs("ShanyanHelper", "闪验一键绑定失败======== onFailure errMsg:" + errMsg);
        SdkManager.getInstance();
        SdkManager core = SdkManager.getInstance();
        // Hiding the loading view is guarded, so an exception there is only printed and the toast
        // logic below still runs.
        try {
            View loadingView = core.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes 1009 and 10138 with a non-empty message only show that message and keep the auth
        // page open. Any other case shows the generic bind-failure text, closes the page and opens
        // the code-entry bind screen.
        if (errCode == 1009 && !TextUtils.isEmpty(errMsg)) {
            ToastUtils.showLongToast(OneKeyLoginManager.getContext(parent.manager), errMsg);
        } else if (errCode == 10138 && !TextUtils.isEmpty(errMsg)) {
            ToastUtils.showLongToast(OneKeyLoginManager.getContext(parent.manager), errMsg);
        } else {
            ToastUtils.showLongToastRes(OneKeyLoginManager.getContext(parent.manager), R.string.lion_text_bind_oauth_bind_fail);
            OneKeyLoginManager.getInstance().finishAuthActivity();
            ShanyanHelper.bindPhoneByCode(OneKeyLoginManager.getContext(parent.manager));
        }
    }


    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        OneKeyLoginManager.getInstance().finishAuthActivity();
        Logger.logVarargs("ShanyanHelper", "闪验一键绑定成功========  onUpdatePasswordSuccess");
        ToastUtils.showLongToastRes(OneKeyLoginManager.getContext(parent.manager), R.string.lion_toast_phone_is_bind);
        // 请求登录结果
        OneKeyLoginManager.requestLoginResult(parent.manager);
    }
}
