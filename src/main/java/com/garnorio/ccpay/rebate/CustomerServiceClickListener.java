/*
 * Contact-customer-service handler for the rebate detail page. It reads the rebate customer config
 * on each click, then either copies the QQ number or opens the configured link in the fragment's
 * activity.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.bean.CustomerConfBean;
import com.garnorio.ccpay.utils.QqCopyUtils;
import com.garnorio.ccpay.utils.preferences.UserPreferences;

/**
 * 联系客服事件
 */
class CustomerServiceClickListener implements View.OnClickListener {

    final GameRebateDetailFragment fragment;

    public CustomerServiceClickListener(GameRebateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The config is read from preferences on every click rather than when the listener is
        // built, so the latest saved value is the one used.
        CustomerConfBean rebateInfo = UserPreferences.getInstance().getFloatingMsgConfig("SDK_返利");
        if (rebateInfo.isQqService()) {
            QqCopyUtils.copyQqNumber(GameRebateDetailFragment.getRebateActivity(fragment));
        } else {
            rebateInfo.openLink(GameRebateDetailFragment.getDetailActivity(this.fragment));
        }
    }
}
