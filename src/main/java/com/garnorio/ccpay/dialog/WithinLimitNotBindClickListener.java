/*
 * Direct-login button of the within-limit dialog: it shows the account-security toast and calls
 * the listener's onBindCancel, like WithinLimitCancelListener. The dialog itself is not dismissed
 * here.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 不做绑定，直接登录
 */
class WithinLimitNotBindClickListener implements View.OnClickListener {

    final BindPhoneWithinLimitDialog dialog;

    public WithinLimitNotBindClickListener(BindPhoneWithinLimitDialog bindPhoneWithinLimitDialog) {
        this.dialog = bindPhoneWithinLimitDialog;
    }

    @Override
    public void onClick(View view) {
        // 提示合理照顾自己账号
        ToastUtils.showLongToastRes(dialog.mContext, R.string.lion_dlg_login_bind_phone_ensure_account_security);
        // 回调
        if (BindPhoneWithinLimitDialog.getListener(dialog) != null) {
            BindPhoneWithinLimitDialog.getListener(dialog).onBindCancel();
        }
    }
}
