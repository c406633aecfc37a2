package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.garnorio.ccpay.bean.ActivityInfoBean;
import com.garnorio.ccpay.bean.CouponBean;
import com.garnorio.ccpay.bean.LoginAccountBean;
import com.garnorio.ccpay.dialog.ActivityDialog;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.dialog.PendingCouponDialog;
import com.garnorio.ccpay.dialog.ReceivableCouponDialog;
import com.garnorio.ccpay.dialog.WelfareDialog;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.ActivityListRequest;
import com.garnorio.ccpay.request.ActivityMsgRequest;
import com.garnorio.ccpay.request.CouponReceiveListRequest;
import com.garnorio.ccpay.request.coupon.ValidCouponListRequest;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccsdk.SdkUser;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SDK shows once a player has logged in. Queued: the "not the account of last time" tip
 * (30) and a forced password reset the server asks for (95). Then, one after the other, each
 * opening when the one before is closed: the current activity notice, the coupons waiting to be
 * claimed with the running rebate activities, and the player's coupons that run out within three
 * days.
 */
final class LoginPopups implements DialogDismissAction {
    private static final long EXPIRING_WITHIN = 3L * 24 * 60 * 60 * 1000;

    private final Activity activity;
    private int step;

    private LoginPopups(Activity activity) {
        this.activity = activity;
    }

    static void show(Activity activity, SdkUser user) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoginAccountBean latest = UserPreferences.getInstance().getLatestUserLoginRecord();
        LoginAccountBean prev = UserPreferences.getInstance().getPrevUserLoginRecord();
        if (latest != null && prev != null && !TextUtils.isEmpty(prev.uid) && !prev.uid.equals(latest.uid)) {
            LoginDialogManager.getInstance().showTipsView(activity, new LoginAccountBean[]{latest, prev});
        }
        if (user != null && !TextUtils.isEmpty(user.resetPasswordTips)) {
            LoginDialogManager.getInstance().showNoticeDialog(activity, user.resetPasswordTips);
        }
        new LoginPopups(activity).onDialogDismiss();
    }

    /**
     * Starts the next step; every dialog of the chain hands its close back here.
     */
    @Override
    public void onDialogDismiss() {
        if (activity.isFinishing() || !SDK.getInstance().isLogin()) {
            return;
        }
        switch (step++) {
            case 0:
                new ActivityMsgRequest(activity, new Step() {
                    @Override
                    void onResult(Object data) {
                        ActivityInfoBean info = (ActivityInfoBean) data;
                        if (info == null || TextUtils.isEmpty(info.title)) {
                            onDialogDismiss();
                            return;
                        }
                        ActivityDialog dialog = new ActivityDialog(activity).setDismissAction(LoginPopups.this);
                        dialog.setActivityInfo(info);
                        dialog.show();
                    }
                }).postRequest();
                break;
            case 1:
                new CouponReceiveListRequest(activity, 1, 10, new Step() {
                    @Override
                    void onResult(Object data) {
                        final List coupons = data instanceof List ? (List) data : new ArrayList();
                        new ActivityListRequest(activity, -1, 1, new Step() {
                            @Override
                            void onResult(Object rebates) {
                                showWelfare(coupons, rebates instanceof List ? (List) rebates : new ArrayList());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                showWelfare(coupons, new ArrayList());
                            }
                        }).postRequest();
                    }
                }).postRequest();
                break;
            case 2:
                new ValidCouponListRequest(activity, 1, 10, new Step() {
                    @Override
                    void onResult(Object data) {
                        List<CouponBean> expiring = new ArrayList<>();
                        long now = System.currentTimeMillis();
                        for (Object item : data instanceof List ? (List) data : new ArrayList()) {
                            CouponBean coupon = (CouponBean) item;
                            if (coupon.time > now && coupon.time - now < EXPIRING_WITHIN) {
                                expiring.add(coupon);
                            }
                        }
                        if (expiring.isEmpty()) {
                            return;
                        }
                        PendingCouponDialog dialog = new PendingCouponDialog(activity);
                        dialog.setCoupons2(expiring);
                        dialog.show();
                    }
                }).postRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Coupons to claim and running rebate activities: both in the welfare dialog's tabs, coupons
     * alone in the pending coupon dialog.
     */
    private void showWelfare(List coupons, List rebates) {
        if (activity.isFinishing()) {
            return;
        }
        if (!rebates.isEmpty()) {
            WelfareDialog dialog = new WelfareDialog(activity).setOnDialogDismissAction(this);
            dialog.setCouponData(coupons);
            dialog.setRebateData(rebates);
            dialog.show();
        } else if (!coupons.isEmpty()) {
            ReceivableCouponDialog dialog = new ReceivableCouponDialog(activity).setDismissAction(this);
            dialog.setCoupons(coupons);
            dialog.show();
        } else {
            onDialogDismiss();
        }
    }

    /**
     * A step's answer: its data, or the next step when the request failed.
     */
    private abstract class Step extends EmptyRequestListener {
        abstract void onResult(Object data);

        @Override
        public void onSuccess(Object data) {
            super.onSuccess(data);
            onResult(((MutablePair) data).second);
        }

        @Override
        public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            onDialogDismiss();
        }
    }
}
