package com.garnorio.ccpay.dialog;

import android.content.Context;

import com.garnorio.ccpay.net.request.ResetPasswordRequest;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;

/**
 * Forgot password, step 2: the new password, twice, for the account found in ForgotPwdDialog. The
 * phone and its SMS code from step 1 prove the reset; ChangePwdCallback reports the result.
 */
public class ResetPwdDialog extends BaseDialog {
    private final String account;
    private final String phone;
    /** The SMS code of step 1, sent with the new password. */
    private final String extraParam;
    private PwdResetListener callback;
    private EditText pwdInput;
    private EditText pwdAgainInput;

    public ResetPwdDialog(Context context, String account, String phone, String code, PwdResetListener callback) {
        super(context);
        this.account = account;
        this.phone = phone;
        this.extraParam = code;
        this.callback = callback;
    }

    public static EditText getPwdInput(ResetPwdDialog dialog) {
        return dialog.pwdInput;
    }

    public static EditText getPwdAgainInput(ResetPwdDialog dialog) {
        return dialog.pwdAgainInput;
    }

    public static String getPhone(ResetPwdDialog dialog) {
        return dialog.phone;
    }

    public static String getExtraParam(ResetPwdDialog dialog) {
        return dialog.extraParam;
    }

    public static PwdResetListener getCallback(ResetPwdDialog dialog) {
        return dialog.callback;
    }

    public static void triggerPasswordReset(ResetPwdDialog dialog, String phone, String code, String pwd) {
        dialog.resetPassword(phone, code, pwd);
    }

    private void resetPassword(String phone, String code, String pwd) {
        new ResetPasswordRequest(mContext, new ChangePwdCallback(this)).setPassword(pwd).setPhoneCode(phone, code).postRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_reset_pwd;
    }

    @Override
    public void initViews(View view) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        TextView accountView = (TextView) view.findViewById(R.id.lion_dlg_forgot_pwd_account);
        if (TextUtils.isEmpty(account)) {
            accountView.setVisibility(View.GONE);
        } else {
            accountView.setText(mContext.getString(R.string.lion_text_current_user, account));
        }
        pwdInput = (EditText) view.findViewById(R.id.lion_dlg_edit_account_pwd);
        pwdAgainInput = (EditText) view.findViewById(R.id.lion_dlg_edit_account_pwd_again);
        InputViewUtils.setDefaultTextColor(pwdInput);
        InputViewUtils.setDefaultTextColor(pwdAgainInput);
        InputViewUtils.setPasswordToggle(view.findViewById(R.id.lion_dlg_input_scan_pwd), pwdInput);
        view.findViewById(R.id.lion_dlg_sure).setOnClickListener(new PwdConfirmListener(this));
        view.findViewById(R.id.lion_dlg_close).setOnClickListener(new BackPressListener(this));
    }

    /**
     * Back (key or button) goes back to step 1 through the listener.
     */
    @Override
    public void onBackPressed() {
        if (callback != null) {
            callback.onCancel();
        } else {
            dismiss();
        }
    }
}
