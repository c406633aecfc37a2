/*
 * Handles the result of the password change request for ResetPwdDialog. A failure toasts the
 * server message; a success toasts a confirmation and notifies the dialog's callback.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;

class ChangePwdCallback extends EmptyRequestListener {

    private final ResetPwdDialog dialog;

    public ChangePwdCallback(ResetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int errno, String msg) {
        super.onFailure(errno, msg);
        ToastUtils.showLongToast(dialog.mContext, msg);
    }

    @Override
    public void onSuccess(Object data) {
        // Nothing here dismisses the dialog.
        super.onSuccess(data);
        ToastUtils.showLongToast(dialog.mContext,
            dialog.mContext.getString(R.string.lion_toast_change_pwd_success));
        if (ResetPwdDialog.getCallback(dialog) != null) {
            ResetPwdDialog.getCallback(dialog).onPasswordReset();
        }
    }
}
