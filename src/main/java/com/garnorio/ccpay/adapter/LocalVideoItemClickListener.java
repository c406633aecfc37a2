/*
 * Toggles which local-video row is expanded: clicking another row selects it, and clicking the
 * selected row sets -1. The list is told to redraw before the action listener, if any, hears the
 * position, so the new selection is already stored when the callback runs.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

/**
 * 点击事件
 */
class LocalVideoItemClickListener implements View.OnClickListener {
    final int position;
    final LocalVideoAdapter adapter;

    public LocalVideoItemClickListener(LocalVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (LocalVideoAdapter.getSelectedPosition(adapter) != position) {
            LocalVideoAdapter.setSelectedPosition(adapter, position);
        } else {
            LocalVideoAdapter.setSelectedPosition(adapter, -1);
        }
        adapter.notifyDataSetChanged();
        if (LocalVideoAdapter.getActionListener(adapter) != null) {
            LocalVideoAdapter.getActionListener(adapter).onItemClick(position);
        }
    }
}
