/*
 * Non-cancelable dialog telling the user that the phone number is used by someone else, with
 * close, find-password and switch-account buttons. The phone and the ActionCallback are set
 * through the chained setters before the views are built. The button handler classes read the
 * callback through getDismissListener. Find-password maps to onPrimaryAction and switch-account to
 * onSecondaryAction.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.listener.ActionCallback;
import com.garnorio.ccpay.sdk.R;

/**
 * 他人使用手机号
 */
public class OthersUsePhoneDialog extends BaseDialog {

    private String phone;

    private ActionCallback dismissListener;

    public OthersUsePhoneDialog(Context context) {
        // The constructor turns cancelling off, so neither the back key nor an outside touch
        // closes this dialog; it closes through dismiss, as the close button does.
        super(context);
        // 不能返回键取消
        setCancelable(false);
    }

    public static ActionCallback getDismissListener(OthersUsePhoneDialog dialog) {
        return dialog.dismissListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_others_use_phone;
    }

    @Override
    public void initViews(View view) {
        // 通知语
        TextView notice = (TextView) view.findViewById(R.id.lion_dlg_others_use_phone_notice);
        // The phone is formatted into the notice string resource and the result is parsed as HTML,
        // so the resource can style the number with markup.
        String desc = String.format(getContext().getString(R.string.lion_dlg_others_use_phone_notice), this.phone);
        notice.setText(Html.fromHtml(desc));
        // 关闭
        view.findViewById(R.id.lion_dlg_close).setOnClickListener(new DialogCloseClickListener(this));
        // 找回密码
        view.findViewById(R.id.lion_dlg_find_pwd).setOnClickListener(new FindPwdClickListener(this));
        // 切换账号
        view.findViewById(R.id.lion_dlg_switch_account).setOnClickListener(new OthersUseSwitchAccountClickListener(this));
    }

    /**
     * 设置电话号
     */
    public OthersUsePhoneDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * 设置按钮回调
     */
    public OthersUsePhoneDialog setDismissListener(ActionCallback dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
}
