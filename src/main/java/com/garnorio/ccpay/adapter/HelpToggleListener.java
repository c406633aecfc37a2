/*
 * Expands or collapses one FAQ row on click, taking the content view's current visibility as the
 * state. A visible block hides along with its divider and shows the down arrow. Any other state
 * shows both views and the up arrow.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.pay.sdk.help.R;

class HelpToggleListener implements View.OnClickListener {
    final HelpViewHolder holder;
    final HelpAdapter adapter;

    public HelpToggleListener(HelpAdapter adapter, HelpViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 如果内容当前可见则收起, 否则展开
        if (holder.contentView.getVisibility() == View.VISIBLE) {
            holder.divider.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.GONE);
            holder.arrowView.setImageResource(R.drawable.lion_arrow_bottom_gray);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(R.drawable.lion_arrow_top_gray);
        }
    }
}
