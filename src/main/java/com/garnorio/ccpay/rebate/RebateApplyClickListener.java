/*
 * Apply-rebate handler for the detail page. It opens the rebate screen with the bound
 * AppRebateInfo and the fixed argument 1, using the fragment's activity as context.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.utils.ActivityNavigator;

/**
 * 申请返利事件
 */
class RebateApplyClickListener implements View.OnClickListener {

    final GameRebateDetailFragment fragment;

    public RebateApplyClickListener(GameRebateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // If setRebate was never called, the bean passed here is null.
        ActivityNavigator.openGameRebateWithData(GameRebateDetailFragment.getActivity(fragment),
                GameRebateDetailFragment.getRebateBean(fragment), 1);
    }

}
