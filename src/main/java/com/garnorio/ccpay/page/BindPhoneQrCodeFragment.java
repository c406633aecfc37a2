/*
 * Shows a form for binding a phone number to the logged-in account and sends the bind request.
 * initViews finds the title, the two input fields and the security-code sender, wires focus
 * handling and text colour, and attaches BindPhoneClickListener to the bind button. That listener
 * validates the input and calls bindPhone, whose UpdatePhoneRequest reports to BindPhoneCallback.
 * The static accessors give these helper classes in the same package the activity, the inputs and
 * the private actions. When the view is destroyed while a user is logged in, it broadcasts whether
 * the account now has a phone.
 */
package com.garnorio.ccpay.page;

import android.app.Activity;
import android.content.Intent;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.event.VisibilityHub;
import com.garnorio.ccpay.request.UpdatePhoneRequest;
import com.garnorio.ccpay.page.base.LoadingFragment;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.shanyan.OneKeyLoginManager;
import com.garnorio.ccpay.widget.InputLayout;
import com.garnorio.ccpay.widget.SecurityCodeForUpdatePhoneView;

/**
 * 手机号码绑定页面
 */
public class BindPhoneQrCodeFragment extends LoadingFragment implements View.OnFocusChangeListener {

    /**
     * Set through setTitle or setTipsText before initViews runs; a null or empty value falls back
     * to the default tips string.
     */
    private String title;
    // 标题
    private TextView titleView;
    // 输入手机号码
    private InputLayout phoneLayout;
    /**
     * Wraps securityCodeInput and receives its focus changes from onFocusChange, as phoneLayout
     * does for phoneInput.
     */
    private InputLayout securityCodeLayout;
    // 输入手机号码的EditText
    private EditText phoneInput;
    // 安全码
    private EditText securityCodeInput;
    // 控制安全码是否能够发送的View
    private SecurityCodeForUpdatePhoneView securityCodeView;

    /**
     * These getActivity variants all return the same activity field; getActivity is used by
     * BindPhoneClickListener and the B to F variants by BindPhoneCallback.
     */
    public static Activity getActivity(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityB(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityC(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityD(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityE(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityF(BindPhoneQrCodeFragment fragment) {
        return fragment.activity;
    }

    /**
     * Only stored; it takes effect the next time initViews runs, not on a view that is already
     * built.
     */
    public void setTitle(String key) {
        this.title = key;
    }


    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_bind_phone_qr_code;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews(View v) {
        titleView = (TextView) v.findViewById(R.id.fragment_bind_phone_qr_code_bind_title);
        // A custom title wins; otherwise the default bind-phone tips string is shown.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(getString(R.string.lion_dlg_login_bind_phone_tips));
        }
        // 输入框
        phoneLayout = (InputLayout) v.findViewById(R.id.fragment_bind_phone_qr_code_input_phone_layout);
        securityCodeLayout = (InputLayout) v.findViewById(R.id.fragment_bind_phone_qr_code_input_security_code_layout);
        phoneInput = (EditText) v.findViewById(R.id.fragment_bind_phone_qr_code_input_phone);
        securityCodeInput = (EditText) v.findViewById(R.id.fragment_bind_phone_qr_code_input_security_code);
        // Both fields report focus to this fragment, which forwards each change to the matching
        // InputLayout.
        phoneInput.setOnFocusChangeListener(this);
        securityCodeInput.setOnFocusChangeListener(this);
        securityCodeView = (SecurityCodeForUpdatePhoneView) v.findViewById(R.id.fragment_bind_phone_qr_code_input_get_security_code);
        // The code sender is linked to the phone field here, before any tap can reach it.
        securityCodeView.setPhoneEt(phoneInput);
        securityCodeView.setNext(true);
        // 注册文本变化监听器
        int color = getResources().getColor(R.color.lion_common_black);
        InputViewUtils.addColorWatcher(phoneInput, color);
        InputViewUtils.addColorWatcher(securityCodeInput, color);
        // Places the cursor at the end of any text already in the phone field.
        Selection.setSelection(phoneInput.getEditableText(), phoneInput.length());
        // 绑定按钮
        v.findViewById(R.id.fragment_bind_phone_qr_code_bind_btn).setOnClickListener(new BindPhoneClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only for a logged-in user: listeners get true when the SDK now holds a non-empty phone
        // and false otherwise. For example, after a successful bind, updatePhone makes this true.
        if (SDK.getInstance().isLogin()) {
            VisibilityHub.getInstance().dispatchVisibilityChanged(
                    !TextUtils.isEmpty(SDK.getInstance().getPhone()));
        }
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Identity comparison picks the field; focus changes from any other view are ignored.
        if (v == phoneInput) {
            Logger.logVarargs(new Object[]{"BindPhoneQrCodeFragment", "onFocusChange mInputPhone hasFocus:" + hasFocus});
            phoneLayout.onFocusChange(v, hasFocus);
        } else if (v == securityCodeInput) {
            Logger.logVarargs(new Object[]{"BindPhoneQrCodeFragment", "onFocusChange mInputSecurityCode hasFocus:" + hasFocus});
            securityCodeLayout.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Posts the request with the host activity and two empty strings ahead of phone and code; the
     * reply goes to a new BindPhoneCallback that keeps the phone for SDK.updatePhone.
     */
    private void bindPhone(final String phone, final String code) {
        // 请求绑定手机号码
        UpdatePhoneRequest mUpdatePhoneRequest = new UpdatePhoneRequest(
                activity, "", "", phone, code,
                new BindPhoneCallback(this, phone));
        mUpdatePhoneRequest.postRequest();
    }

    /**
     * Closes the one-key login auth screen through its manager; BindPhoneCallback reaches it
     * through finishAuthActivity2 after every successful reply.
     */
    private void finishAuthActivity3() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public static EditText getPhoneInput(BindPhoneQrCodeFragment fragment) {
        return fragment.phoneInput;
    }

    public static EditText getSecurityCodeInput(BindPhoneQrCodeFragment fragment) {
        return fragment.securityCodeInput;
    }

    public static void finishAuthActivity2(BindPhoneQrCodeFragment fragment) {
        fragment.finishAuthActivity3();
    }

    /**
     * Static bridge that lets BindPhoneClickListener reach the private bindPhone.
     */
    public static void bindPhone(BindPhoneQrCodeFragment fragment, String phone, String code) {
        fragment.bindPhone(phone, code);
    }

    /**
     * The tips text the bind activity hands in is this page's title.
     */
    public void setTipsText(String tipsText) {
        setTitle(tipsText);
    }
}
