/*
 * Phone-number and SMS-code login dialog. The constructor stores the preset phone and the
 * PhoneLoginListener and registers PhoneLoginDismissListener. That listener reports a dismiss to
 * the PhoneLoginListener unless dismissCalled has been set through setDismissCalled. initViews
 * wires the SMS code button to the phone field, the privacy checkbox, the close button and the
 * submit view; their handler classes use the static getters to read the inputs and the listener.
 * submitLogin passes the final values to onCodeSubmit.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.text.LinkMovement;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.NetworkStateUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * 手机号登录弹框
 */
public class PhoneCodeLoginDialog extends BaseDialog {
    // 手机号输入
    private EditText phoneInput;
    // 验证码输入
    private EditText securityInput;

    private PhoneLoginListener listener;
    /**
     * 预置的手机号
     */
    private String mPhone;
    /**
     * 是否处理过dismiss
     */
    private boolean dismissCalled;

    private LinearLayout phoneLayout;
    private LinearLayout securityLayout;


    public PhoneCodeLoginDialog(Context context, String phone, PhoneLoginListener phoneLoginListener) {
        super(context);
        listener = phoneLoginListener;
        mPhone = phone;
        // 监听dismiss回调
        dismissCalled = false;
        // dismissCalled starts as false, so every dismiss reaches the listener until a caller sets
        // the flag to true.
        setOnDismissListener(new PhoneLoginDismissListener(this));
    }

    public static EditText getPhoneInput(PhoneCodeLoginDialog dialog) {
        return dialog.phoneInput;
    }

    public static EditText getSecurityInput(PhoneCodeLoginDialog dialog) {
        return dialog.securityInput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_phone_login;
    }

    @Override
    public void initViews(View view) {
        // 允许输入框弹出输入法
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 屏蔽空白区域点击
        setCanceledOnTouchOutside(false);
        // These lookups use the dialog's own findViewById rather than the view passed in, so the
        // layout must already be set as the dialog's content.
        phoneLayout = (LinearLayout) findViewById(R.id.lion_dlg_ll_input_phone);
        securityLayout = (LinearLayout) findViewById(R.id.lion_dlg_input_security_code_ll);
        // 手机号输入-验证码输入
        phoneInput = (EditText) findViewById(R.id.lion_dlg_input_phone);
        securityInput = (EditText) findViewById(R.id.lion_dlg_input_security);
        // 去其他登录入口
        TextView gotoGameView = (TextView) findViewById(R.id.lion_dlg_tv_goto_game);
        //协议
        TextView protocolTextView = (TextView) findViewById(R.id.lion_dlg_login_protocol);
        //关闭按钮
        View closeButton = (View) findViewById(R.id.lion_dlg_login_close);
        //关闭按钮是否可见
        closeButton.setVisibility(NetworkStateUtils.isLoginCloseEnabled(mContext) ? View.VISIBLE : View.GONE);
        ((SecurityCode) view.findViewById(R.id.lion_dlg_get_security))
                .setPhoneInput(phoneInput)
                .setSmsMethod("v3.user.sdk.loginByPhoneNumSendSms");
        // 同意隐私协议 checkbox
        View checkBox = view.findViewById(R.id.lion_dlg_login_privacy_check);
        // Acceptance of the privacy agreement is kept as the view's selected state, which both
        // this listener and PrivacyCheckToggleTask flip.
        checkBox.setOnClickListener(new PhoneCodeLoginPrivacyCheckListener(this));
        // 预设输入的手机号
        if (!TextUtils.isEmpty(mPhone) && InputViewUtils.isValidPhone(mPhone)) {
            // 获取焦点
            phoneInput.requestFocus();
            // The phone field is filled only when the preset is non-empty and passes isValidPhone;
            // the cursor is then placed at the end of the number.
            phoneInput.setText(mPhone);
            phoneInput.setSelection(mPhone.length());
        }
        protocolTextView.setMovementMethod(LinkMovement.getInstance());
        // 取消被点击的文字的背景颜色
        protocolTextView.setHighlightColor(getContext().getResources().getColor(R.color.lion_common_transparent));
        // Tapping the agreement text runs PrivacyCheckToggleTask, which flips the same checkbox
        // that a direct tap flips.
        protocolTextView.setText(InputViewUtils.buildAgreeTextWithCallback(mContext, new PrivacyCheckToggleTask(this, checkBox)));
        InputViewUtils.setFocusBackground(phoneInput, phoneLayout);
        InputViewUtils.setFocusBackground(securityInput, securityLayout);
        // 关闭界面
        closeButton.setOnClickListener(new PhoneCodeLoginCloseListener(this));
        gotoGameView.setOnClickListener(new PhoneCodeLoginSubmitListener(this, gotoGameView, checkBox));
    }

    /**
     * The back key is swallowed: super is not called, so back neither cancels nor dismisses this
     * dialog.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }

    public static PhoneLoginListener getListener(PhoneCodeLoginDialog dialog) {
        return dialog.listener;
    }

    public static boolean isDismissCalled(PhoneCodeLoginDialog dialog) {
        return dialog.dismissCalled;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setDismissCalled(PhoneCodeLoginDialog dialog, boolean dismissCalled) {
        dialog.dismissCalled = dismissCalled;
        return dismissCalled;
    }

    /**
     * Passes the four strings unchanged to onCodeSubmit; with no listener the call does nothing.
     */
    public void submitLogin(String xUser, String servPwd, String s, String s1) {
        if (listener != null) {
            listener.onCodeSubmit(xUser, servPwd, s, s1);
        }
    }
}
