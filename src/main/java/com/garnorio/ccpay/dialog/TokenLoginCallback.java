/*
 * Receives the result of the token login request posted by ShanyanLoginDialog.loginByToken. On
 * failure it shows a toast and asks the listener for another way to log in. On success it passes
 * on the SdkUser from the result pair. onFinish closes the loading dialog opened before the
 * request.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkUser;

class TokenLoginCallback extends EmptyRequestListener {
    final ShanyanLoginDialog owner;

    public TokenLoginCallback(ShanyanLoginDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onFailure(int i, String s) {
        // Each override calls its super method first and then adds the dialog's own reaction.
        super.onFailure(i, s);
        ToastUtils.showLongToastRes(owner.mContext, R.string.lion_shanyan_login_fail);
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onOtherLogin();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoginDialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        // The result must be a MutablePair whose second element is an SdkUser. Anything else throws
        // ClassCastException.
        MutablePair pair = (MutablePair) obj;
        if (ShanyanLoginDialog.getLoginListener(owner) != null) {
            ShanyanLoginDialog.getLoginListener(owner).onLoginSuccess((SdkUser) pair.second);
        }
    }
}
