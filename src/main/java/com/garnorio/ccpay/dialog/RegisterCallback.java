/*
 * Relays the registration request lifecycle from RegisterAccountRequest to the LoginStateListener
 * of PhoneLoginDialog, and shows toasts on failure and success.
 */
package com.garnorio.ccpay.dialog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccsdk.SdkUser;

class RegisterCallback extends EmptyRequestListener {

    private PhoneLoginDialog dialog;

    public RegisterCallback(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int errno, String msg) {
        super.onFailure(errno, msg);
        ToastUtils.showLongToast(dialog.mContext, msg);
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        // data must be a MutablePair whose second element is the SdkUser; any other type throws
        // ClassCastException.
        MutablePair pair = (MutablePair) data;
        ToastUtils.showLongToast(dialog.mContext, dialog.mContext.getString(R.string.lion_toast_register_success));
        // The dialog is dismissed only when a callback is present; dismiss then sends
        // onLoginFinish and drops the callback.
        if (PhoneLoginDialog.getCallback(dialog) != null) {
            PhoneLoginDialog.getCallback(dialog).onLoginSuccess((SdkUser) pair.second);
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is looked up on every relay, so after a dismissal these calls find null and
        // do nothing.
        if (PhoneLoginDialog.getCallback(dialog) != null) {
            PhoneLoginDialog.getCallback(dialog).onLoginStart();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (PhoneLoginDialog.getCallback(dialog) != null) {
            PhoneLoginDialog.getCallback(dialog).onLoginFinish();
        }

        // Clearing the stored request shows that no registration is in flight.
        PhoneLoginDialog.setRequest(dialog, null);
    }
}
