package com.garnorio.ccpay.view.item;

import android.content.Intent;
import android.view.View;

import com.garnorio.ccpay.app.CCPayUserInformationActivity;

/**
 * Opens the user info page with the account shown by the item (extra "data").
 */
class UserInfoClickListener implements View.OnClickListener {
    final UserInfoView view;

    public UserInfoClickListener(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (UserInfoView.getUserBean(view) == null) {
            return;
        }
        Intent intent = new Intent(view.getContext(), CCPayUserInformationActivity.class);
        intent.putExtra("data", UserInfoView.getUserBean(view));
        if (!(view.getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        view.getContext().startActivity(intent);
    }
}
