/*
 * Lists coupons a user can take and drives the taking flow. A tap goes through CouponClickListener
 * to startTake, which records the coupon id. It then sends a buy request for a priced coupon, or a
 * stock check for a free one. A passing stock check makes CouponGetCallback request an order,
 * which CouponOrderCallback answers. The adapter registers with PayResultHub on creation, and a
 * successful payment reports the last recorded id through the StringCallback given to setCallback.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.dialog.LoginDialogManager;
import com.garnorio.ccpay.sdk.event.PayResultHub;
import com.garnorio.ccpay.net.request.BuyCouponRequest;
import com.garnorio.ccpay.request.coupon.CheckStockRequest;
import com.garnorio.ccpay.request.coupon.CreateCouponOrderRequest;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.pay.PayResultListener;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 卡券列表
 */
public class ReceivableCouponAdapter extends BaseListAdapter implements PayResultListener {

    /**
     * This view and getButton hold the views of the most recently bound row and are overwritten by
     * every bindView call.
     */
    protected TextView countdownView;
    private StringCallback callback;
    /**
     * Id of the coupon whose take was last started; onPayResult reports it, so a later tap
     * replaces the earlier id.
     */
    private String pendingOrderNum;
    private TextView getButton;

    public ReceivableCouponAdapter(Context context, List items) {
        super(context, items);
        PayResultHub.getInstance().addPayResultListener(this);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ReceivableCouponAdapter setCallback(StringCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View newView(Context context, int i, View view) {
        return ViewUtils.inflate(mContext, R.layout.lion_layout_middle_coupon_item);
    }

    @Override
    public void bindView(Context context, int i, View view) {
        ReceivableCouponBean item = (ReceivableCouponBean) items.get(i);
        TextView price = (TextView) view.findViewById(R.id.layout_game_coupon_item_price);
        TextView availableNotice = (TextView) view.findViewById(R.id.layout_game_coupon_item_available_notice);
        countdownView = (TextView) view.findViewById(R.id.layout_game_coupon_item_countdown);
        TextView availableTime = (TextView) view.findViewById(R.id.layout_game_coupon_item_available_time_notice);
        getButton = (TextView) view.findViewById(R.id.layout_game_coupon_item_get);
        TextView use = (TextView) view.findViewById(R.id.layout_game_coupon_item_split_use_notice);
        countdownView.setText(item.packageTitle);
        price.setText(context.getResources().getString(R.string.lion_text_game_coupon_1, String.valueOf(item.amount)));
        availableNotice.setText(String.format(context.getString(R.string.lion_text_how_many_use), String.valueOf(item.minUseAmount)));
        availableTime.setText(item.validTime);
        use.setVisibility(item.canSplit ? View.INVISIBLE : View.VISIBLE);
        // Any positive price labels the button as a buy, and zero or less as a free take, matching
        // the branch in startTake.
        if (item.price > 0) {
            getButton.setText(context.getResources().getString(R.string.lion_text_buy));
        } else {
            getButton.setText(context.getResources().getString(R.string.lion_text_btn_take_coupon));
        }
        // Runs after the label is set, so a received coupon's label is replaced by the acquired
        // text; it acts on the getButton just assigned for this row.
        updateButtonState(item.isReceived());
        getButton.setOnClickListener(new CouponClickListener(this, item, context));
    }

    private void startTake(ReceivableCouponBean item, int n) {
        pendingOrderNum = item.id;
        // The same price test as bindView picks the path: priced coupons go straight to a
        // purchase, free ones are first checked for stock.
        if (item.price > 0) {
            requestBuyCoupon(item.id, n);
        } else {
            verifyCoupon(item.id, n);
        }
    }

    private void verifyCoupon(String orderNum, final int number) {
        // CouponGetCallback dismisses this dialog in both of its outcomes.
        LoginDialogManager.getInstance().showLoading(mContext, mContext.getResources().getString(R.string.lion_dlg_check_coupon_order_num), false);
        new CheckStockRequest(mContext, orderNum, String.valueOf(number), new CouponGetCallback(this, orderNum, number)).postRequest();
    }

    private void requestGetCouponOrder(String orderNum, int number) {
        CreateCouponOrderRequest getCouponOrderRequest = new CreateCouponOrderRequest(mContext, orderNum, String.valueOf(number), new CouponOrderCallback(this, orderNum));
        getCouponOrderRequest.postRequest();
    }

    private void requestBuyCoupon(String orderNum, int number) {
        BuyCouponRequest buyCouponRequest = new BuyCouponRequest(mContext, orderNum, String.valueOf(number), new CouponStatusCallback(this, orderNum, number));
        buyCouponRequest.postRequest();
    }

    /**
     * Selects the button when the coupon was received; false clears the selection but keeps the
     * label that bindView set. Does nothing before the first bind, while getButton is null.
     */
    private void updateButtonState(boolean hasGot) {
        if (getButton != null) {
            getButton.setSelected(hasGot);
            if (hasGot) {
                getButton.setText(mContext.getResources().getString(R.string.lion_text_btn_acquired_coupon));
                getButton.setSelected(true);
            }
        }
    }

    @Override
    public void onPayResult(int state) {
        // Only state 200 counts; any other state is ignored, and pendingOrderNum stays set for the
        // next result.
        if (200 == state) {
            if (callback != null) {
                callback.onResult(pendingOrderNum);
            }
        }
    }

    /**
     * Static entry that CouponClickListener uses to reach the private startTake.
     */
    public static void takeCoupon(ReceivableCouponAdapter adapter, ReceivableCouponBean item, int n) {
        adapter.startTake(item, n);
    }

    /**
     * Called by CouponGetCallback once stock is confirmed.
     */
    public static void requestGetCoupon(ReceivableCouponAdapter adapter, String orderNum, int number) {
        adapter.requestGetCouponOrder(orderNum, number);
    }

    public static StringCallback getCallback(ReceivableCouponAdapter adapter) {
        return adapter.callback;
    }
}
