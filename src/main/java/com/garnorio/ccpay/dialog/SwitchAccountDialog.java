/*
 * A dialog that cannot be cancelled, used to confirm a phone binding when switching accounts.
 * Callers set the account info, phone and report listener with chained setters before the views
 * are built. initViews then uses them to show a recharge hint, the phone, and a security code
 * control linked to the phone view. The confirm button's BindSureClickListener checks the code and
 * reports the phone, account id and code through the listener; two close views dismiss without
 * reporting.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.LoginUserBean;
import com.garnorio.ccpay.listener.HttpReportCallback;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.view.SecurityCode;

/**
 * 切换账号绑定手机弹框
 */
public class SwitchAccountDialog extends BaseDialog {


    /**
     * This must be set before the views are built, because initViews reads it without a null
     * check.
     */
    private LoginUserBean accountInfo;
    private HttpReportCallback listener;

    private String phone;
    private TextView rechargeHint;

    public SwitchAccountDialog(Context context) {
        super(context);
        // Back presses don't close this dialog; the close views or the caller must dismiss it.
        setCancelable(false);
    }

    public static LoginUserBean getAccountInfo(SwitchAccountDialog dialog) {
        return dialog.accountInfo;
    }

    public static HttpReportCallback getListener(SwitchAccountDialog dialog) {
        return dialog.listener;
    }

    public static String getPhone(SwitchAccountDialog dialog) {
        return dialog.phone;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_switch_account;
    }

    @Override
    public void initViews(View dialogView) {

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with the code input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rechargeHint = (TextView) dialogView.findViewById(R.id.lion_dlg_account_already_recharge);
        // The hint is shown only when the account is recharged and has a non-empty user name,
        // which fills the format string; otherwise the view is set to GONE.
        if (accountInfo.isRecharged() && !TextUtils.isEmpty(accountInfo.userName)) {
            rechargeHint.setVisibility(View.VISIBLE);
            String hintText = String.format(getContext().getString(R.string.lion_dlg_switch_account_already_recharge),
                    accountInfo.userName);
            rechargeHint.setText(hintText);
        } else {
            rechargeHint.setVisibility(View.GONE);
        }

        TextView tvPhone = (TextView) dialogView.findViewById(R.id.lion_dlg_phone);

        // With an empty phone, the view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
        LinearLayout llCodeInput = (LinearLayout) dialogView.findViewById(R.id.lion_dlg_input_security_code_ll);
        EditText inputCodeEdit = (EditText) dialogView.findViewById(R.id.lion_dlg_input_security);

        // 验证码
        SecurityCode tvCode = (SecurityCode) dialogView.findViewById(R.id.lion_dlg_get_security);
        // Links the code control to the phone view and sets the SMS method name it is to use.
        tvCode.setPhoneInput(tvPhone).setSmsMethod("v3.user.sendUpdatePhoneSms");
        InputViewUtils.setDefaultTextColor(inputCodeEdit);
        InputViewUtils.setFocusBackground(inputCodeEdit, llCodeInput);

        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.lion_dlg_sure);
        tvConfirm.setText(R.string.lion_dlg_sure_bind);
        // The confirm handler receives the code input directly; the phone and account come from
        // this dialog through the static accessors.
        tvConfirm.setOnClickListener(new BindSureClickListener(this, inputCodeEdit));
        dialogView.findViewById(R.id.lion_dlg_switch_account_close).setOnClickListener(new SwitchAccountCloseListener(this));
        dialogView.findViewById(R.id.lion_dlg_close).setOnClickListener(new CloseListener(this));
    }

    /**
     * 设置账号基本信息
     */
    public SwitchAccountDialog setAccountInfo(LoginUserBean accountInfo) {
        this.accountInfo = accountInfo;
        return this;
    }

    /**
     * 设置上报手机监听
     */
    public SwitchAccountDialog setListener(HttpReportCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置手机
     */
    public SwitchAccountDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
