/*
 * Applies an account picked from the saved-account list to the login dialog. It fills the account
 * and password fields, puts the cursor after the account text, closes the list and clears the
 * dropdown's selected state.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.ImageView;

import com.garnorio.ccpay.utils.InputViewUtils;
import com.garnorio.ccpay.widget.MoreAccountLayout;
import com.garnorio.ccpay.widget.OnAccountSelectedListener;

/**
 * 选中的账号回调
 */

class AccountSelectedCallback implements OnAccountSelectedListener {

    private LoginDialog owner;
    private MoreAccountLayout moreAccountLayout;
    private ImageView dropdownImg;

    public AccountSelectedCallback(LoginDialog dialog, MoreAccountLayout layout, ImageView dropdown) {
        owner = dialog;
        moreAccountLayout = layout;
        dropdownImg = dropdown;
    }

    @Override
    public void onAccountSelected(String account, String password) {
        LoginDialog.getAccountInput(owner).setText(account);
        InputViewUtils.moveCursorToEnd(LoginDialog.getAccountInput(owner));
        LoginDialog.getPwdInput(owner).setText(password);
        moreAccountLayout.setVisibility(View.GONE);
        // Cleared here because AccountDropdownClickListener flips this state on each open or
        // close, and the list has just been hidden without that click.
        dropdownImg.setSelected(false);

        // 如果删除完了登录记录，则隐藏用户登录历史
        if (!moreAccountLayout.hasAccounts()) {
            dropdownImg.setVisibility(View.GONE);
        }
    }
}
