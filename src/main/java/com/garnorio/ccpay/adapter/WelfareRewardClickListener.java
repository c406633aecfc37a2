/*
 * Reports a click on a selectable reward row to the adapter's listener with the row's position,
 * looked up at click time so nothing happens once the listener is unset or cleared by recycle.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

/**
 * 对点击进行监听
 */
class WelfareRewardClickListener implements View.OnClickListener {

    final int position;
    final WelfareRewardAdapter adapter;

    public WelfareRewardClickListener(WelfareRewardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (WelfareRewardAdapter.getListener(adapter) != null) {
            WelfareRewardAdapter.getListener(adapter).onItemClick(position);
        }
    }
}
