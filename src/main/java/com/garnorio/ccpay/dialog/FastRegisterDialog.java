package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

/**
 * Registration by phone, SMS code and password, opened from the login flow
 * (LoginDialogManager.showOneKeyLogin, modes 30 to 33). It is the phone register dialog with a
 * "forgot password" link and a FastRegisterListener; a login result forwarded by
 * LoginDialogManager.updateLoginDialogs goes to onRegisterSubmit.
 */
public class FastRegisterDialog extends PhoneLoginDialog {
    private FastRegisterListener callback;

    public FastRegisterDialog(Context context) {
        super(context, "", context.getString(R.string.lion_dlg_fast_register_title), true, null);
    }

    public void setCallback(FastRegisterListener callback) {
        this.callback = callback;
        setLoginStateListener(callback == null ? null : new FastRegisterStateListener(callback));
    }

    public static FastRegisterListener getCallback(FastRegisterDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        TextView forgotView = (TextView) rootView.findViewById(R.id.lion_dlg_login_phone_notice);
        forgotView.setText(R.string.lion_dlg_fast_register_forgot);
        forgotView.setOnClickListener(new FastRegisterForgotListener(this));
    }

    public void forwardRegisterResult(String phone, String tip, String code, String serialNum) {
        if (callback != null) {
            callback.onRegisterSubmit(phone, tip, code, serialNum);
        }
    }
}
