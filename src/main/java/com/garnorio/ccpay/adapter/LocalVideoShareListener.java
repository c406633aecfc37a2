/*
 * On click, passes the row's video to the action listener's share, and does nothing when the
 * adapter has no listener; the item is the one bound when this helper was made.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

/**
 * 分享
 */
class LocalVideoShareListener implements View.OnClickListener {
    final com.garnorio.ccpay.bean.LocalVideoInfo item;
    final LocalVideoAdapter adapter;

    public LocalVideoShareListener(LocalVideoAdapter adapter, com.garnorio.ccpay.bean.LocalVideoInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (LocalVideoAdapter.getActionListener(adapter) != null) {
            LocalVideoAdapter.getActionListener(adapter).share(item);
        }
    }
}
