/*
 * Progress dialog shown while a login runs; neither back nor outside taps close it. Each login
 * method stores the listener and posts one of three runnables with a 3000 ms delay. The runnable
 * sends the request, and its callback reads the listener back through getListener when the reply
 * arrives. dismiss clears the listener, so replies after dismissal reach no one.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;

/**
 * 登录中的提示对话框
 */

public class LoginingDialog extends BaseDialog {

    private LoginDialogListener listener;
    // 登录中的显示内容
    private String notice;
    // 提示文本
    private TextView noticeText;

    public LoginingDialog(Context context, String n) {
        super(context);
        notice = n;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 启动登录动作
     */
    public void loginWithToken(String token, LoginDialogListener l) {
        // A later login call replaces the listener, so a runnable still pending from an earlier
        // call reports to the new listener.
        listener = l;
        postDelayed(new AccountLoginRunnable(this, token), 3000L);
    }

    /**
     * 启动登录动作
     */
    public void loginWithPhone(String phone, String code, LoginDialogListener l) {
        listener = l;
        postDelayed(new PhoneLoginRunnable(this, phone, code), 3000L);
    }

    /**
     * 启动快捷登录动作
     */
    public void loginWithPassword(String name, String pwd, LoginDialogListener l) {
        listener = l;
        postDelayed(new QuickLoginRunnable(this, name, pwd), 3000L);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        noticeText = null;
        listener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_login_ing;
    }

    @Override
    public void initViews(View view) {
        // 登录中的显示提示
        noticeText = (TextView) view.findViewById(R.id.lion_dlg_tv_loading_notices);
        // A null or empty notice leaves the layout's own text in place.
        if (!TextUtils.isEmpty(notice)) {
            noticeText.setText(notice);
        }
        // 返回
        view.findViewById(R.id.lion_dlg_tv_goto_login).setOnClickListener(new GotoLoginClickListener(this));
    }

    public static LoginDialogListener getListener(LoginingDialog dialog) {
        return dialog.listener;
    }
}
