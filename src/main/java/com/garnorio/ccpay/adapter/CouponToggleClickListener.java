/*
 * Toggles a coupon's usage note section when clicked. It hides an open section and shows a closed
 * one, and it swaps the arrow icon to match: top arrow while open, bottom arrow while closed.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;
import android.widget.TextView;

import com.garnorio.pay.sdk.user.R;

class CouponToggleClickListener implements View.OnClickListener{
    final CouponAdapter adapter;
    final View noticeLayout;
    final TextView arrowView;

    public CouponToggleClickListener(CouponAdapter adapter, View noticeLayout, TextView arrowView) {
        this.adapter = adapter;
        this.noticeLayout = noticeLayout;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as open, so a section that is INVISIBLE or GONE is opened by the
        // click.
        if (noticeLayout.getVisibility() == View.VISIBLE) {
            noticeLayout.setVisibility(View.GONE);
            arrowView
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.lion_arrow_small_bottom_gray, 0);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
            arrowView
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.lion_arrow_small_top_gray, 0);
        }
    }
}
