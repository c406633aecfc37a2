package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.request.UserNameByPhoneRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * Forgot password, step 1: the phone and the SMS code sent to it. The server answers with the
 * account bound to that phone, which goes to the listener with the phone and the code; the reset
 * itself is ResetPwdDialog.
 */
public class ForgotPwdDialog extends BaseDialog {
    private final String account;
    private final String phone;
    private ForgotPwdListener listener;
    private EditText phoneInput;
    private EditText codeInput;

    public ForgotPwdDialog(Context context, String account, String phone, ForgotPwdListener listener) {
        super(context);
        this.account = account;
        this.phone = phone;
        this.listener = listener;
    }

    public static ForgotPwdListener getListener(ForgotPwdDialog dialog) {
        return dialog.listener;
    }

    public static EditText getPhoneInput(ForgotPwdDialog dialog) {
        return dialog.phoneInput;
    }

    public static EditText getCodeInput(ForgotPwdDialog dialog) {
        return dialog.codeInput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_forgot_pwd;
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
        LinearLayout phoneLayout = (LinearLayout) view.findViewById(R.id.lion_dlg_ll_input_phone);
        LinearLayout codeLayout = (LinearLayout) view.findViewById(R.id.lion_dlg_input_security_code_ll);
        phoneInput = (EditText) view.findViewById(R.id.lion_dlg_input_phone);
        codeInput = (EditText) view.findViewById(R.id.lion_dlg_input_security);
        ((SecurityCode) view.findViewById(R.id.lion_dlg_get_security))
                .setPhoneInput(phoneInput)
                .setSmsMethod("v3.user.sdk.loginByPhoneNumSendSms");
        if (!TextUtils.isEmpty(phone) && InputViewUtils.isValidPhone(phone)) {
            phoneInput.setText(phone);
            InputViewUtils.moveCursorToEnd(phoneInput);
        }
        InputViewUtils.setDefaultTextColor(phoneInput);
        InputViewUtils.setDefaultTextColor(codeInput);
        InputViewUtils.setFocusBackground(phoneInput, phoneLayout);
        InputViewUtils.setFocusBackground(codeInput, codeLayout);
        view.findViewById(R.id.lion_dlg_sure).setOnClickListener(new ForgotPwdSubmitListener(this));
        view.findViewById(R.id.lion_dlg_close).setOnClickListener(new ForgotPwdCloseListener(this));
    }

    /**
     * Back leaves the same way as the close button.
     */
    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onCancel();
        } else {
            dismiss();
        }
    }

    /**
     * Asks the server which account is bound to the phone; ForgotPwdRequestCallback passes it on.
     */
    public static void requestUserName(ForgotPwdDialog dialog, String phone, String code) {
        LoginDialogManager.getInstance().showLoading(dialog.mContext, dialog.mContext.getString(R.string.lion_dlg_loading), false);
        new UserNameByPhoneRequest(dialog.mContext, phone, code, new ForgotPwdRequestCallback(dialog, phone, code)).postRequest();
    }
}
