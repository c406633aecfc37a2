/*
 * Toggles a coupon's usage-notice panel between shown and gone, and swaps the arrow drawable on
 * the text view so it points up while the panel is open and down while it is closed.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;
import android.widget.TextView;

import com.garnorio.pay.sdk.user.R;

/**
 * 每项代金卷是否显示使用限制点击事件
 */
class CouponNoticeToggleListener implements View.OnClickListener{

    final UserCouponAdapter owner;

    final View noticeLayout;
    final TextView arrowView;

    public CouponNoticeToggleListener(UserCouponAdapter owner, View noticeLayout,
                                      TextView arrowView){
        this.owner = owner;
        this.noticeLayout = noticeLayout;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        // The panel's current visibility decides the direction, so repeated taps alternate;
        // INVISIBLE counts as closed and becomes VISIBLE.
        if (noticeLayout.getVisibility()==View.VISIBLE){
            noticeLayout.setVisibility(View.GONE);
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lion_arrow_small_bottom_gray,0);
        }else {
            noticeLayout.setVisibility(View.VISIBLE);
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.lion_arrow_small_top_gray,0);
        }
    }
}
