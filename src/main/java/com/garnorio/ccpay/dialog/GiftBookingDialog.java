/*
 * Shows a booking confirmation with the booking time put into the layout's text, plus a close
 * button that dismisses it.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.pay.sdk.welfare.R;

/**
 * 预约成功
 */
public class GiftBookingDialog extends BaseDialog {

    /**
     * 关闭按钮
     */
    private TextView closeView;
    /**
     * 预约时间
     */
    private TextView dateView;
    /**
     * 预约时间字符串
     */
    private String bookingTime;

    public GiftBookingDialog(Context context, String bookingTime) {
        super(context);
        this.bookingTime = bookingTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_gift_booking;
    }

    @Override
    public void initViews(View rootView) {
        closeView = rootView.findViewById(R.id.lion_dlg_close);
        dateView = rootView.findViewById(R.id.lion_dlg_gift_booking_time);
        closeView.setText(getContext().getResources().getString(R.string.lion_lg_close));
        // 设置时间
        dateView.setText(String.format(dateView.getText().toString(), bookingTime));

        closeView.setOnClickListener(new GiftBookingCloseListener(this));
    }
}
