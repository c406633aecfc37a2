/*
 * Shows a phone registration form with phone, SMS code and password fields plus an agreement
 * toggle, and reports the login lifecycle to a LoginStateListener. PhoneLoginClickListener
 * validates the form and calls doRegister, which builds a RegisterAccountRequest with a
 * RegisterCallback. That callback relays start, finish and success, and clears the stored request
 * when done. The close icon and the back key report a cancel; dismiss reports a finish and then
 * drops the callback, so no later event reaches it.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.request.RegisterAccountRequest;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * 手机快捷登录
 */
public class PhoneLoginDialog extends BaseDialog {

    /**
     * 手机号
     */
    private String mPhone;
    /**
     * 是否显示提醒文字
     */
    private boolean showPhoneNotice;
    /**
     * 标题
     */
    private String title;
    /**
     * 注册请求
     */
    private RegisterAccountRequest request;
    /**
     * 登录回调
     */
    private LoginStateListener callback;

    protected PhoneLoginDialog() {
        super(null);
    }

    public PhoneLoginDialog(Context context, String phone, String title, boolean showPhoneNotice, LoginStateListener callback) {
        super(context);
        this.mPhone = phone;
        this.title = title;
        this.showPhoneNotice = showPhoneNotice;
        this.callback = callback;
    }

    public PhoneLoginDialog setLoginStateListener(LoginStateListener callback) {
        this.callback = callback;
        return this;
    }

    public static LoginStateListener getCallback(PhoneLoginDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onLoginFinish is sent on each dismiss that still has a callback, whether after a
        // success, a cancel or a close by the caller; the callback is then dropped.
        if (callback != null) {
            callback.onLoginFinish();
        }
        callback = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_login_phone;
    }

    @Override
    public void initViews(View rootView) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 设置标题
        TextView titleView = rootView.findViewById(R.id.lion_dlg_title);
        titleView.setText(title);
        // 提示内容
        TextView textNotice = rootView.findViewById(R.id.lion_dlg_login_phone_notice);
        // The notice shows when the caller asks for it or when a phone was passed in; for example,
        // showPhoneNotice false with an empty phone hides it.
        if (showPhoneNotice || !TextUtils.isEmpty(mPhone)) {
            textNotice.setVisibility(View.VISIBLE);
        } else {
            textNotice.setVisibility(View.GONE);
        }

        // 手机号输入
        LinearLayout phoneLayout = rootView.findViewById(R.id.lion_dlg_ll_input_phone);
        LinearLayout securityLayout = rootView.findViewById(R.id.lion_dlg_input_security_code_ll);
        LinearLayout pwdLayout = rootView.findViewById(R.id.lion_dlg_register_input_pwd_layout);

        EditText phoneInput = rootView.findViewById(R.id.lion_dlg_input_phone);
        EditText codeInput = rootView.findViewById(R.id.lion_dlg_input_security);
        EditText pwdInput = rootView.findViewById(R.id.lion_dlg_edit_account_pwd);

        TextView btnLogin = rootView.findViewById(R.id.lion_dlg_in_game_tv);
        TextView textProtocol = rootView.findViewById(R.id.lion_dlg_ccpay_protocol_tv);
        ImageView closeView = rootView.findViewById(R.id.lion_dlg_close_iv);
        ImageView btnClearPhone = rootView.findViewById(R.id.lion_dlg_iv_clear_phone);

        View togglePwd = rootView.findViewById(R.id.lion_dlg_input_scan_pwd);
        InputViewUtils.setPasswordToggle(togglePwd, pwdInput);

        SecurityCode getSecurity = rootView.findViewById(R.id.lion_dlg_get_security);
        // The SMS button uses the register method name and reads its number from phoneInput.
        getSecurity.setSmsMethod("v3.user.sendRegisterSms");
        getSecurity.setPhoneInput(phoneInput);


        // The phone passed in goes through lastElevenDigits, and the result is written back to
        // mPhone, so the field and mPhone hold the same value.
        phoneInput.setText(mPhone = InputViewUtils.lastElevenDigits(mPhone));
        InputViewUtils.moveCursorToEnd(phoneInput);

        InputViewUtils.setClearButton(btnClearPhone, phoneInput);
        InputViewUtils.addClearButtonWatcher(btnClearPhone, phoneInput);
        InputViewUtils.setDefaultTextColor(phoneInput);
        InputViewUtils.setDefaultTextColor(codeInput);
        InputViewUtils.setDefaultTextColor(pwdInput);

        InputViewUtils.setFocusBackground(phoneInput, phoneLayout);
        InputViewUtils.setFocusBackground(codeInput, securityLayout);
        InputViewUtils.setFocusBackground(pwdInput, pwdLayout);

        TextView agreePrivacy = rootView.findViewById(R.id.lion_dlg_login_phone_agree_privacy);
        // Each tap flips this view's selected state, and PhoneLoginClickListener requires that
        // state before registering.
        agreePrivacy.setOnClickListener(new AgreeCheckListener(this));

        btnLogin.setOnClickListener(new PhoneLoginClickListener(this, phoneInput, codeInput,
            pwdInput, agreePrivacy));
        textProtocol.setOnClickListener(new UserAgreementClickListener(this));
        closeView.setOnClickListener(new LoginCloseListener(this));
    }

    @Override
    public void onBackPressed() {

        // The cancel is reported first, before the default back handling runs.
        if (this.callback != null) {
            this.callback.onLoginCancel();
        }
        super.onBackPressed();
    }

    /**
     * Each call replaces the stored request with a new one and posts it; RegisterCallback clears
     * it through setRequest when the request finishes.
     */
    private void sendRequest(String phone, String code, String pwd) {
        request = new RegisterAccountRequest(mContext, phone, code, pwd, new RegisterCallback(this));
        request.postRequest();
    }

    /**
     * Returns the request it stored, which is null when RegisterCallback clears it.
     */
    public static RegisterAccountRequest setRequest(PhoneLoginDialog dialog, RegisterAccountRequest request) {
        dialog.request = request;
        return request;
    }

    /**
     * Static entry point for PhoneLoginClickListener, since sendRequest is private.
     */
    public static void doRegister(PhoneLoginDialog dialog, String phone, String code, String pwd) {
        dialog.sendRequest(phone, code, pwd);
    }
}
