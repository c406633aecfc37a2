/*
 * Shows the account's bound phone number masked and read-only, with buttons to log in, switch
 * account, or log in without binding. The constructor stores the user, account, password and
 * listener. The package's click and cancel listener classes read these back through the static
 * getters and start the login through startLogin. requestLogin shows the shared loading dialog and
 * posts a PhoneLoginRequest, whose callback reports the outcome to the same listener.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.request.PhoneLoginRequest;
import com.garnorio.ccpay.sdk.R;

/**
 * 登录过的15以外的账号，提示手机号不安全弹窗
 */
public class BindPhoneBeyondLimitDialog extends BaseDialog {

    private LoginUserBean loginUser;
    // 回调
    private BeyondLimitBindListener listener;

    private String account;

    private String password;

    protected BindPhoneBeyondLimitDialog() {
        super(null);
    }

    public BindPhoneBeyondLimitDialog(Context context, LoginUserBean loginUser, String account, String password, BeyondLimitBindListener listener) {
        super(context);
        this.loginUser = loginUser;
        this.account = account;
        this.password = password;
        this.listener = listener;
    }

    public static LoginUserBean getLoginUser(BindPhoneBeyondLimitDialog dialog) {
        return dialog.loginUser;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_other_user_bind_phone_beyond_15;
    }

    @Override
    public void initViews(View view) {
        // 不可点外自动
        setCanceledOnTouchOutside(false);
        // 手机号
        EditText inputPhone = (EditText) view.findViewById(R.id.lion_dlg_input_phone);
        // Masks the digits at indexes 3 to 6: an 11-digit "13812345678" becomes "138****5678".
        // phone must be non-null and at least 7 characters long, or the substring call throws.
        String phone = loginUser.phone.substring(0, 3) + "****" + loginUser.phone.substring(7);
        // Disabled so that the masked number cannot be edited.
        inputPhone.setEnabled(false);
        inputPhone.setText(phone);
        // 登录
        view.findViewById(R.id.lion_dlg_other_user_bind_phone_login).setOnClickListener(new BindPhoneLoginClickListener(this));
        // 切换账号
        view.findViewById(R.id.lion_dlg_other_user_bind_phone_switch_account).setOnClickListener(new SwitchAccountClickListener(this));
        // 直接登录
        view.findViewById(R.id.lion_dlg_not_bind_phone).setOnClickListener(new NotBindPhoneClickListener(this));
        // Touches outside the dialog do not cancel it, so this listener covers the other cancel
        // paths and treats each of them as a direct login.
        setOnCancelListener(new BeyondLimitCancelListener(this));
    }

    /**
     * 发起登录请求
     */
    private void requestLogin() {
        // 显示加载loading
        LoginDialogManager.getInstance().showLoading(mContext, mContext.getString(R.string.lion_dlg_logining), false);
        // 发起请求
        PhoneLoginRequest phoneLoginRequest = new PhoneLoginRequest(mContext, account, password, new BeyondLimitRequestCallback(this));
        // The loading shown above is closed in BeyondLimitRequestCallback.onFinish.
        phoneLoginRequest.postRequest();
    }

    public static BeyondLimitBindListener getListener(BindPhoneBeyondLimitDialog dialog) {
        return dialog.listener;
    }

    public static String getPassword(BindPhoneBeyondLimitDialog dialog) {
        return dialog.password;
    }

    /**
     * Entry point for BindPhoneLoginClickListener, because requestLogin is private.
     */
    public static void startLogin(BindPhoneBeyondLimitDialog dialog) {
        dialog.requestLogin();
    }
}
