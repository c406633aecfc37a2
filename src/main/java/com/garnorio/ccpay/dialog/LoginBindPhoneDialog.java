/*
 * Dialog that asks the user to bind a phone number. initViews wires the phone and code fields, a
 * SecurityCode view linked to the phone field, and the confirm, skip and cancel listeners. The
 * static accessors let those listeners reach the fields and the callback. Confirming ends in
 * requestBindPhone, whose response goes through BindPhoneRequestCallback to the BindPhoneCallback
 * given at construction.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garnorio.ccpay.request.UpdatePhoneRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * 绑定手机号对话框
 */

public class LoginBindPhoneDialog extends BaseDialog {

    private LinearLayout phoneLayout;
    private LinearLayout codeLayout;

    private EditText phoneInput;
    private EditText codeInput;

    // 回调监听器
    private BindPhoneCallback listener;

    /**
     * Passes a null context to BaseDialog and leaves the callback null. getListener then returns
     * null, and every listener skips its callback.
     */
    protected LoginBindPhoneDialog() {
        super(null);
    }

    public LoginBindPhoneDialog(Context context, BindPhoneCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_login_bind_phone;
    }

    @Override
    public void initViews(View view) {
        // Clearing this flag lets the window work with the input method as usual, so the fields
        // can bring up the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Only outside taps are blocked. The back key can still cancel, which reaches
        // BindPhoneCancelListener.
        setCanceledOnTouchOutside(false);

        phoneLayout = (LinearLayout) view.findViewById(R.id.lion_dlg_ll_input_phone);
        codeLayout = (LinearLayout) view.findViewById(R.id.lion_dlg_input_security_code_ll);

        phoneInput = (EditText) view.findViewById(R.id.lion_dlg_input_phone);
        codeInput = (EditText) view.findViewById(R.id.lion_dlg_input_security);

        SecurityCode codeText = (SecurityCode) view.findViewById(R.id.lion_dlg_get_security);
        // The code view is given this dialog's phone field and an SMS method string.
        codeText.setPhoneInput(phoneInput).setSmsMethod("v3.user.sendUpdatePhoneSms");

        InputViewUtils.setFocusBackground(phoneInput, phoneLayout);
        InputViewUtils.setFocusBackground(codeInput, codeLayout);

        // 绑定手机号
        View bindPhoneButton = view.findViewById(R.id.lion_dlg_login_bind_phone_immediately);
        bindPhoneButton.setOnClickListener(new BindPhoneConfirmListener(this));

        // 跳过
        View skipButton = view.findViewById(R.id.lion_dlg_login_not_bind_phone);
        skipButton.setOnClickListener(new BindPhoneSkipListener(this));

        // 监听取消
        setOnCancelListener(new BindPhoneCancelListener(this));
    }

    /**
     * 绑定手机号
     */
    private void requestBindPhone(String phone, String code) {
        // The first two arguments are empty strings. The callback gets the phone and code so
        // failure handlers can pass them back.
        UpdatePhoneRequest request = new UpdatePhoneRequest(getContext(), "", "", phone, code,
                new BindPhoneRequestCallback(this, phone, code));
        request.postRequest();
    }

    public static BindPhoneCallback getListener(LoginBindPhoneDialog dialog) {
        return dialog.listener;
    }

    public static void bindPhone(LoginBindPhoneDialog owner, String phone, String code) {
        owner.requestBindPhone(phone, code);
    }

    public static EditText getPhoneInput(LoginBindPhoneDialog dialog) {
        return dialog.phoneInput;
    }

    public static EditText getCodeInput(LoginBindPhoneDialog dialog) {
        return dialog.codeInput;
    }
}
