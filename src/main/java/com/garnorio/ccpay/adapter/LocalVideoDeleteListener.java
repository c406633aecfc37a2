/*
 * On click, hands the row's video to the action listener's delete and then collapses the expanded
 * row; with no listener it does nothing, not even the collapse.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

/**
 * 删除
 */
class LocalVideoDeleteListener implements View.OnClickListener {
    final com.garnorio.ccpay.bean.LocalVideoInfo item;
    final LocalVideoAdapter adapter;

    public LocalVideoDeleteListener(LocalVideoAdapter adapter, com.garnorio.ccpay.bean.LocalVideoInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (LocalVideoAdapter.getActionListener(adapter) != null) {
            LocalVideoAdapter.getActionListener(adapter).delete(item);
            adapter.clearSelection();
        }
    }
}
