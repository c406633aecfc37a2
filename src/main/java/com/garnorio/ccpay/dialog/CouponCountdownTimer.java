/*
 * Counts down to a coupon expiry, writing the remaining time into one TextView on each tick and
 * the expiry text from the pending dialog's resources when it finishes.
 */
package com.garnorio.ccpay.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.garnorio.ccpay.utils.DateUtils2;
import com.garnorio.pay.sdk.user.R;

/* package */ class CouponCountdownTimer extends CountDownTimer {
    final TextView countText;
    final PendingCouponDialog pendingDialog;

    public CouponCountdownTimer(PendingCouponDialog pendingCouponDialog, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.pendingDialog = pendingCouponDialog;
        this.countText = textView;
    }

    @Override
    public void onFinish() {
        this.countText.setText(this.pendingDialog.mContext.getResources().getString(R.string.lion_text_user_coupon_out_data));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Milliseconds become whole seconds before formatting: 125500 ms left gives 125 for
        // DateUtils2.formatDuration.
        this.countText.setText("倒计时：" + DateUtils2.formatDuration(millisUntilFinished / 1000));
    }
}
