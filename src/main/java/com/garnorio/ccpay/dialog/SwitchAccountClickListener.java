/*
 * Switch-account button of the over-limit dialog: when a listener is set, it passes the stored
 * LoginUserBean and password to onSwitchAccount, without dismissing the dialog.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * 切换账号
 */
class SwitchAccountClickListener implements View.OnClickListener {

    final BindPhoneBeyondLimitDialog dialog;

    public SwitchAccountClickListener(BindPhoneBeyondLimitDialog bindPhoneBeyondLimitDialog) {
        this.dialog = bindPhoneBeyondLimitDialog;
    }

    @Override
    public void onClick(View view) {
        // 回调
        if (BindPhoneBeyondLimitDialog.getListener(dialog) != null) {
            BindPhoneBeyondLimitDialog.getListener(dialog).onSwitchAccount(BindPhoneBeyondLimitDialog.getLoginUser(dialog), BindPhoneBeyondLimitDialog.getPassword(dialog));
        }
    }
}
