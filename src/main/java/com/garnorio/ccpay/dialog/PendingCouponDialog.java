/*
 * Extends the receivable coupon dialog to list coupons near expiry and count down to the earliest
 * one. setCoupons2 must be called before initViews and initListView, which both read the list.
 * initViews starts a CouponCountdownTimer ticking every second, and dismiss cancels it so no tick
 * writes to the view after closing.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.UserCouponAdapter;
import com.garnorio.ccpay.bean.CouponBean;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.Iterator;
import java.util.List;

/**
 * 即将过期的代金券对话框
 */
public class PendingCouponDialog extends ReceivableCouponDialog {

    private CountDownTimer countDownTimer;
    private List coupons;

    public PendingCouponDialog(Context context) {
        super(context);
    }

    public void setCoupons2(List coupons) {
        this.coupons = coupons;
    }

    @Override
    public void initListView(View rootView) {
        ListView couponList = (ListView) rootView.findViewById(R.id.lion_dlg_pending_coupon_list);

        // A transparent divider 10 dp tall spaces the coupon items.
        couponList.setDivider(mContext.getResources().getDrawable(R.color.lion_common_transparent));
        couponList.setDividerHeight(DensityUtils.dip2px(mContext, 10.0f));
        UserCouponAdapter couponAdapter = new UserCouponAdapter(mContext, coupons);
        couponAdapter.setShowUseNotice(true);
        couponList.setAdapter(couponAdapter);
    }

    @Override
    public void dismiss() {
        // Nulled after cancel so a second dismiss skips it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        TextView title = (TextView) rootView.findViewById(R.id.lion_dlg_pending_coupon_title);
        TextView countDownText = (TextView) rootView.findViewById(R.id.lion_dlg_pending_coupon_countdown);
        title.setText("代金券即将过期，请尽快使用~");

        // 计算时间最短的

        long expireTimeShort = Long.MAX_VALUE;
        // Starting from Long.MAX_VALUE, each coupon's time minus now is kept if smaller: coupons
        // due in 90000 and 30000 ms give 30000, a 30-second countdown.
        Iterator iterator = coupons.iterator();
        while (iterator.hasNext()) {
            CouponBean couponBean = (CouponBean) iterator.next();
            expireTimeShort = Math.min(couponBean.time - System.currentTimeMillis(), expireTimeShort);
        }
        // A coupon already past gives a non-positive duration, and CountDownTimer then calls
        // onFinish as soon as it starts, showing the expiry text.
        countDownTimer = new CouponCountdownTimer(this, expireTimeShort, 1000, countDownText);
        countDownTimer.start();
        countDownText.setVisibility(View.VISIBLE);
    }

    /**
     * Adds nothing to the parent; the timer is stopped in dismiss, not here.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
