/*
 * Validates the account login form on submit, then passes the trimmed account and password to the
 * delegate's onAccountLogin. The checks run in order and the first failure stops the click. An
 * empty account shows a toast, a bad password length makes the field focusable again, and an
 * unselected agreement box shows a short toast.
 */
package com.garnorio.ccpay.dialog;

import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 验证登录内容
 */

class SubmitValidationListener implements View.OnClickListener {

    private LoginDialog owner;
    private View agreeBox;

    public SubmitValidationListener(LoginDialog dialog, View box) {
        owner = dialog;
        agreeBox = box;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed, so an account made only of spaces counts as empty.
        String name = InputViewUtils.getTrimmedText(LoginDialog.getAccountInput(owner));
        String pwd = InputViewUtils.getTrimmedText(LoginDialog.getPwdInput(owner));
        // 检测帐号是否为空
        if (TextUtils.isEmpty(name)) {
            String string = owner.mContext.getString(R.string.lion_toast_nick_name_cannot_empty);
            ToastUtils.showLongToast(owner.mContext, string);
            return;
        }
        // 校验密码长度，并弹出提示
        boolean is_re = InputViewUtils.validatePasswordLength(LoginDialog.getPwdInput(owner));
        if (!is_re) {
            LoginDialog.getPwdInput(owner).setFocusable(true);
            LoginDialog.getPwdInput(owner).setFocusableInTouchMode(true);
            return;
        }

        // 判断是否勾选了用户协议和隐私
        if (!agreeBox.isSelected()) {
            ToastUtils.showShortToastRes(owner.mContext, R.string.lion_toast_agree_user_privacy);
            return;
        }
        // Reached only after every check passes; a failed validation leaves this flag unchanged.
        LoginDialog.setMoreAccountShown(owner, true);
        if (LoginDialog.getDelegate(owner) != null) {
            LoginDialog.getDelegate(owner).onAccountLogin(name, pwd);
        }
    }
}
