/*
 * Handles a cancel of the over-limit bind-phone dialog the same way as its direct-login button. It
 * shows a long toast about keeping the account secure, then calls the listener's onBindCancel if a
 * listener is set.
 */
package com.garnorio.ccpay.dialog;

import android.content.DialogInterface;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 取消弹窗，就当直接登录处理
 */
class BeyondLimitCancelListener implements DialogInterface.OnCancelListener {

    final BindPhoneBeyondLimitDialog dialog;

    public BeyondLimitCancelListener(BindPhoneBeyondLimitDialog bindPhoneBeyondLimitDialog) {
        this.dialog = bindPhoneBeyondLimitDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // 提示合理照顾自己账号
        ToastUtils.showLongToastRes(dialog.mContext, R.string.lion_dlg_login_bind_phone_ensure_account_security);
        // 回调
        if (BindPhoneBeyondLimitDialog.getListener(dialog) != null) {
            BindPhoneBeyondLimitDialog.getListener(dialog).onBindCancel();
        }
    }
}
