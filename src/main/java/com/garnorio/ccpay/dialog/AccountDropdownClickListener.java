/*
 * Opens and closes the saved-account dropdown in the login dialog. If the account list has
 * entries, each click flips the clicked view's selected state and shows or hides the list. Before
 * showing the list, it passes in the current account text. With no entries, a click only shows a
 * long toast.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.widget.MoreAccountLayout;

/**
 * 切换账号下拉
 */

class AccountDropdownClickListener implements View.OnClickListener {

    private LoginDialog owner;
    private MoreAccountLayout moreAccountLayout;

    public AccountDropdownClickListener(LoginDialog dialog, MoreAccountLayout layout) {
        owner = dialog;
        moreAccountLayout = layout;
    }

    @Override
    public void onClick(View v) {
        // 判断是否有过登录记录
        if (moreAccountLayout.hasAccounts()) {
            v.setSelected(!v.isSelected());

            if (moreAccountLayout.getVisibility() == View.VISIBLE) {
                moreAccountLayout.setVisibility(View.GONE);
            } else {
                // The account field is read each time the list opens, so edits made while it was
                // closed are passed on at the next open.
                moreAccountLayout.setCurrentAccount(LoginDialog.getAccountInput(owner).getText().toString());
                moreAccountLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showLongToast(owner.mContext, owner.mContext.getString(R.string.lion_toast_has_no_account));
        }
    }
}
