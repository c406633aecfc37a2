/*
 * Mirrors the over-limit dialog for accounts within the limit: it shows the masked bound phone
 * read-only and offers login, binding another phone, or logging in without binding. The button and
 * cancel handlers are separate classes that reach the listener through getListener and start the
 * login through startLogin. A successful PhoneLoginRequest reports the SdkUser through
 * WithinLimitRequestCallback.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.request.PhoneLoginRequest;
import com.garnorio.ccpay.sdk.R;

/**
 * 登录过的15以内的账号，提示给绑定一个手机号
 */
public class BindPhoneWithinLimitDialog extends BaseDialog {

    private LoginUserBean loginUser;
    // 回调
    private WithinLimitBindListener listener;

    private String account;

    private String password;

    protected BindPhoneWithinLimitDialog() {
        super(null);
    }

    public BindPhoneWithinLimitDialog(Context context, LoginUserBean loginUser, String account, String password, WithinLimitBindListener listener) {
        super(context);
        this.loginUser = loginUser;
        this.account = account;
        this.password = password;
        this.listener = listener;
    }

    public static WithinLimitBindListener getListener(BindPhoneWithinLimitDialog dialog) {
        return dialog.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_other_user_bind_phone_within_15;
    }

    @Override
    public void initViews(View view) {
        // Touches outside the dialog do not cancel it, so WithinLimitCancelListener sees only the
        // other cancel paths.
        setCanceledOnTouchOutside(false);
        // 绑定的手机号
        EditText inputPhone = (EditText) view.findViewById(R.id.lion_dlg_input_phone);
        // Same masking as the over-limit dialog: it keeps the first three characters and
        // everything from index 7 on, so "13812345678" becomes "138****5678".
        String phone = loginUser.phone.substring(0, 3) + "****" + loginUser.phone.substring(7);
        // Disabled so that the shown number cannot be edited.
        inputPhone.setEnabled(false);
        inputPhone.setText(phone);
        // 登录
        view.findViewById(R.id.lion_dlg_other_user_bind_phone_login).setOnClickListener(new WithinLimitLoginClickListener(this));
        // 绑定其他手机号
        view.findViewById(R.id.lion_dlg_other_user_bind_other_phone).setOnClickListener(new OtherPhoneClickListener(this));
        // 直接登录
        view.findViewById(R.id.lion_dlg_not_bind_phone).setOnClickListener(new WithinLimitNotBindClickListener(this));
        setOnCancelListener(new WithinLimitCancelListener(this));
    }

    /**
     * 发起登录请求
     */
    private void requestLogin() {
        // 显示加载loading
        LoginDialogManager.getInstance().showLoading(mContext, mContext.getString(R.string.lion_dlg_logining), false);
        // 发起请求
        PhoneLoginRequest phoneLoginRequest = new PhoneLoginRequest(mContext, account, password, new WithinLimitRequestCallback(this));
        // The loading dialog shown above is closed by WithinLimitRequestCallback.onFinish.
        phoneLoginRequest.postRequest();
    }

    /**
     * Lets WithinLimitLoginClickListener reach the private requestLogin.
     */
    public static void startLogin(BindPhoneWithinLimitDialog dialog) {
        dialog.requestLogin();
    }
}
