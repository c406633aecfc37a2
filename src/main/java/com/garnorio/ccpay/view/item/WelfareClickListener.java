package com.garnorio.ccpay.view.item;

import android.view.View;

import com.garnorio.ccpay.utils.ActivityNavigator;

class WelfareClickListener implements View.OnClickListener {
    final UserWelfareView view;

    public WelfareClickListener(UserWelfareView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openWelfare(view.getContext());
    }
}
