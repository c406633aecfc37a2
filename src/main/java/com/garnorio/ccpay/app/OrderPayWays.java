package com.garnorio.ccpay.app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garnorio.ccpay.app.user.GameCardPayActivity;
import com.garnorio.ccpay.app.user.GameCouponActivity;
import com.garnorio.ccpay.bean.CheckInfoBean;
import com.garnorio.ccpay.dialog.ChangeAccountDialog;
import com.garnorio.ccpay.dialog.CheckBalanceDialog;
import com.garnorio.ccpay.dialog.OnAccountSubmitListener;
import com.garnorio.ccpay.dialog.OnConfirmListener;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.request.CheckAccountRequest;
import com.garnorio.ccpay.request.coupon.CcplayMoneyPayRequest;
import com.garnorio.ccpay.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pay page's own ways beside the outside channels (OrderInfoBaseActivity.checkOtherPayWay):
 * "ccplaymoney" pays from the wallet balance after CheckBalanceDialog compares balance and price;
 * "gamecard" opens the game-card page, whose result comes back as "pay_result". The order page's
 * script also asks here for the coupon picker (GameCouponActivity) and for another recharge
 * account (ChangeAccountDialog, checked by CheckAccountRequest); both answers go back to the page.
 */
public final class OrderPayWays {

    public static final String PAY_TYPE_BALANCE = "ccplaymoney";
    public static final String PAY_TYPE_GAME_CARD = "gamecard";

    public static final int REQUEST_GAME_CARD = 2101;
    public static final int REQUEST_COUPON = 2102;

    private OrderPayWays() {
    }

    /**
     * Returns whether payType is one of these ways (and then it has been started).
     */
    public static boolean start(OrderInfoBaseActivity activity, JSONObject result, String orderInfo, String payType)
            throws JSONException {
        if (!PAY_TYPE_BALANCE.equals(payType) && !PAY_TYPE_GAME_CARD.equals(payType)) {
            return false;
        }
        JSONObject order = new JSONObject(orderInfo);
        String transactionNo = order.optString("transactionNo", result.optString("transactionNo"));
        activity.partnerTransactionNo = transactionNo;
        activity.resultMoney = order.optString("price", activity.money);
        if (PAY_TYPE_BALANCE.equals(payType)) {
            payWithBalance(activity, new CheckInfoBean(order), transactionNo);
        } else {
            Intent intent = new Intent(activity, GameCardPayActivity.class);
            intent.putExtra("transaction_no", transactionNo);
            intent.putExtra("method", order.optString("method"));
            intent.putExtra("data", String.valueOf(order.optJSONArray("cardTypes")));
            activity.startActivityForResult(intent, REQUEST_GAME_CARD);
        }
        return true;
    }

    private static void payWithBalance(final OrderInfoBaseActivity activity, CheckInfoBean checkInfo,
                                       final String transactionNo) {
        final CheckBalanceDialog[] shown = new CheckBalanceDialog[1];
        shown[0] = new CheckBalanceDialog(activity, checkInfo, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                new CcplayMoneyPayRequest(activity, transactionNo, new EmptyRequestListener() {
                    @Override
                    public void onStart() {
                        activity.showDlgLoading("正在支付...");
                    }

                    @Override
                    public void onFinish() {
                        activity.closeDlgLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        shown[0].dismiss();
                        activity.onPayResult(200);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShortToast(activity, msg);
                    }
                }).postRequest();
            }
        });
        shown[0].show();
    }

    /**
     * The coupon picker for this order: filterKey and orderPrice pick the usable coupons,
     * couponCode is the one chosen so far.
     */
    public static void chooseCoupon(Activity activity, String filterKey, double orderPrice, String couponCode) {
        Intent intent = new Intent(activity, GameCouponActivity.class);
        intent.putExtra("filter_key", filterKey);
        intent.putExtra("order_price", orderPrice);
        intent.putExtra("coupon_code", couponCode);
        activity.startActivityForResult(intent, REQUEST_COUPON);
    }

    /**
     * Takes the coupon picker's answer (code and discount) to the order page. Other results are
     * left to the pay page.
     */
    public static boolean onActivityResult(OrderInfoBaseActivity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_COUPON) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            activity.callPageScript("onCouponSelected(" + JSONObject.quote(data.getStringExtra("coupon_code"))
                    + "," + data.getDoubleExtra("order_price", 0) + ")");
        }
        return true;
    }

    /**
     * Recharge for another account: the account is checked before the page gets it.
     */
    public static void changeRechargeAccount(final OrderInfoBaseActivity activity, String account) {
        ChangeAccountDialog dialog = new ChangeAccountDialog(activity);
        dialog.setAccount(account);
        dialog.setListener(new OnAccountSubmitListener() {
            @Override
            public void onSubmit(final String newAccount) {
                if (TextUtils.isEmpty(newAccount)) {
                    ToastUtils.showShortToast(activity, activity.getString(com.garnorio.pay.sdk.user.R.string.lion_toast_user_recharge_check_account_fail));
                    return;
                }
                new CheckAccountRequest(activity, newAccount, new EmptyRequestListener() {
                    @Override
                    public void onSuccess(Object data) {
                        if (Boolean.TRUE.equals(((MutablePair) data).second)) {
                            ToastUtils.showShortToast(activity, activity.getString(com.garnorio.pay.sdk.user.R.string.lion_toast_user_recharge_check_account_success));
                            activity.callPageScript("onRechargeAccountChanged(" + JSONObject.quote(newAccount) + ")");
                        } else {
                            ToastUtils.showShortToast(activity, activity.getString(com.garnorio.pay.sdk.user.R.string.lion_toast_user_recharge_check_account_fail));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShortToast(activity, msg);
                    }
                }).postRequest();
            }
        });
        dialog.show();
    }
}
