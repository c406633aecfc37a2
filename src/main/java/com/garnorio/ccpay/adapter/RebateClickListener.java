/*
 * Opens the detail screen of one rebate when its row is clicked, using the adapter's context for
 * the navigation call.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.utils.ActivityNavigator;

class RebateClickListener implements View.OnClickListener {
    final RebateAdapter adapter;
    final AppRebateInfo rebate;

    public RebateClickListener(RebateAdapter adapter, AppRebateInfo rebate) {
        this.adapter = adapter;
        this.rebate = rebate;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openRebateDetail(adapter.getContext(), rebate);
    }
}
