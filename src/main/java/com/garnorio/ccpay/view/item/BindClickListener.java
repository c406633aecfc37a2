package com.garnorio.ccpay.view.item;

import android.view.View;

class BindClickListener implements View.OnClickListener {
    final UserInfoBindView view;

    public BindClickListener(UserInfoBindView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        UserInfoBindView.handleClick(view);
    }
}
