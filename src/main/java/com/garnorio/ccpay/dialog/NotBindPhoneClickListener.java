/*
 * Direct-login button of the over-limit dialog: it shows the account-security toast and calls
 * onBindCancel, the same steps BeyondLimitCancelListener runs on cancel. The dialog is not
 * dismissed here.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 直接登录的
 */
class NotBindPhoneClickListener implements View.OnClickListener {

    final BindPhoneBeyondLimitDialog dialog;

    public NotBindPhoneClickListener(BindPhoneBeyondLimitDialog bindPhoneBeyondLimitDialog) {
        this.dialog = bindPhoneBeyondLimitDialog;
    }

    @Override
    public void onClick(View view) {
        // 提示合理照顾自己账号
        ToastUtils.showLongToastRes(dialog.mContext, R.string.lion_dlg_login_bind_phone_ensure_account_security);
        // 回调
        if (BindPhoneBeyondLimitDialog.getListener(dialog) != null) {
            BindPhoneBeyondLimitDialog.getListener(dialog).onBindCancel();
        }
    }
}
