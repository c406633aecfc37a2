/*
 * Holds the four views of one FAQ row; HelpAdapter fills them the first time a row view is bound
 * and reads them back from the view tag after that.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Item
 */
class HelpViewHolder {
    final HelpAdapter adapter;
    TextView contentView;
    TextView titleView;
    View divider;
    ImageView arrowView;

    private HelpViewHolder(HelpAdapter adapter) {
        this.adapter = adapter;
    }

    public HelpViewHolder(HelpAdapter adapter, HelpToggleListener listener) {
        this(adapter);
    }
}
