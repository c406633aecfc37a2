package com.garnorio.ccpay.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.dialog.GiftBookingDialog;
import com.garnorio.ccpay.dialog.GiftCodeDialog;
import com.garnorio.ccpay.dialog.GiftExchangeDialog;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.phonebind.PhoneBindManager;
import com.garnorio.ccpay.listener.PhoneUpdateListener;

/**
 * The take button of a gift row: a gift already taken shows its code again; one not open yet is
 * booked (GiftBookingDialog with its opening time); one that costs points is confirmed first
 * (GiftExchangeDialog). Taking needs the phone bound (or bound now, PhoneBindManager), then the code
 * is shown (GiftCodeDialog).
 */
public class GiftTakeClickListener implements View.OnClickListener {

    final Context context;
    final GiftBean gift;

    public GiftTakeClickListener(Context context, GiftBean gift) {
        this.context = context;
        this.gift = gift;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(gift.code)) {
            showCode();
        } else if (gift.startTime > System.currentTimeMillis()) {
            book();
        } else if (gift.points > 0) {
            new GiftExchangeDialog(context, gift, new View.OnClickListener() {
                @Override
                public void onClick(View sure) {
                    checkPhoneAndTake();
                }
            }).show();
        } else {
            checkPhoneAndTake();
        }
    }

    private void showCode() {
        new GiftCodeDialog(context, gift.usageMethod, gift.code, gift.name).show();
    }

    private void book() {
        new GiftTakeRequest(context, gift.id, GiftTakeRequest.METHOD_BOOKING, new EmptyRequestListener() {
            @Override
            public void onSuccess(Object data) {
                new GiftBookingDialog(context, DateUtils.formatDateTime(gift.startTime)).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShortToast(context, msg);
            }
        }).postRequest();
    }

    private void checkPhoneAndTake() {
        if (!TextUtils.isEmpty(SDK.getInstance().getPhone())) {
            take();
            return;
        }
        PhoneBindManager.getInstance().showDialog(context, new PhoneUpdateListener() {
            @Override
            public void onUserUpdatePhoneResult(boolean success, String msg) {
                if (success) {
                    take();
                }
            }
        });
    }

    private void take() {
        new GiftTakeRequest(context, gift.id, GiftTakeRequest.METHOD_TAKE, new EmptyRequestListener() {
            @Override
            public void onSuccess(Object data) {
                gift.code = String.valueOf(((MutablePair) data).second);
                showCode();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShortToast(context, msg);
            }
        }).postRequest();
    }
}
