package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * Result of UserNameByPhoneRequest: the account bound to the phone goes to the dialog's listener
 * with the phone and the code; a failure shows the server's message and keeps the dialog open.
 */
class ForgotPwdRequestCallback extends EmptyRequestListener {
    final ForgotPwdDialog dialog;
    final String phone;
    final String code;

    public ForgotPwdRequestCallback(ForgotPwdDialog dialog, String phone, String code) {
        this.dialog = dialog;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        ToastUtils.showLongToast(dialog.mContext, msg);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        String account = String.valueOf(((MutablePair) data).second);
        if (ForgotPwdDialog.getListener(dialog) != null) {
            ForgotPwdDialog.getListener(dialog).onSubmit(account, phone, code);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        LoginDialogManager.getInstance().dismissLoading();
    }
}
