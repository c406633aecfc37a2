package com.garnorio.ccpay.view.item;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.dialog.AccountSettings;
import com.garnorio.pay.sdk.user.R;

/**
 * The account rows of the user info page (nickname, phone, password): a tap opens the row's
 * dialog through AccountSettings; the row's loading listener shows the request's progress.
 */
class UserItemClickListener implements View.OnClickListener {
    final UserItemView row;

    private UserItemClickListener(UserItemView row) {
        this.row = row;
    }

    /**
     * Gives the row its action when its id is one of the account rows.
     */
    static void attach(UserItemView row) {
        int id = row.getId();
        if (id == R.id.lion_activity_ccpay_user_info_nick_name
                || id == R.id.lion_activity_ccpay_user_info_phone
                || id == R.id.lion_activity_ccpay_user_info_update_pwd) {
            row.setOnClickListener(new UserItemClickListener(row));
        }
    }

    @Override
    public void onClick(View v) {
        if (!(row.getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) row.getContext();
        int id = row.getId();
        if (id == R.id.lion_activity_ccpay_user_info_nick_name) {
            AccountSettings.editNickname(activity, row);
        } else if (id == R.id.lion_activity_ccpay_user_info_phone) {
            AccountSettings.changePhone(activity, row);
        } else if (id == R.id.lion_activity_ccpay_user_info_update_pwd) {
            AccountSettings.changePassword(activity, row);
        }
    }
}
