/*
 * Receives the result of the phone login started by BindPhoneBeyondLimitDialog. A failure shows
 * the server message as a long toast, finishing closes the shared loading dialog, and a success
 * passes the SdkUser from the response pair to the dialog's listener.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkUser;

/**
 * 登录的回调
 */
class BeyondLimitRequestCallback extends EmptyRequestListener {

    final BindPhoneBeyondLimitDialog dialog;

    public BeyondLimitRequestCallback(BindPhoneBeyondLimitDialog bindPhoneBeyondLimitDialog) {
        this.dialog = bindPhoneBeyondLimitDialog;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // 显示错误消息
        ToastUtils.showLongToast(dialog.mContext, msg);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // 关闭loading
        LoginDialogManager.getInstance().dismissLoading();
    }

    /**
     * data must be a MutablePair whose second element is an SdkUser; any other type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object data) {
        // The base handler runs first; the listener is looked up on every call, so with no
        // listener the user is dropped.
        super.onSuccess(data);
        // 登录到游戏里
        MutablePair user = (MutablePair) data;
        // 回调
        if (BindPhoneBeyondLimitDialog.getListener(dialog) != null) {
            BindPhoneBeyondLimitDialog.getListener(dialog).onBindSuccess((SdkUser) user.second);
        }
    }
}
