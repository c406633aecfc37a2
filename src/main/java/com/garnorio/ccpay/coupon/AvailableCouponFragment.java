/*
 * Shows the coupons an order can use and returns the chosen one to the host activity. The host
 * must call setOrderPrice, setFilterKey and setSelectedCouponCode before the adapter is built and
 * data loads, because createAdapter, loadData and the load callback read those fields. loadData
 * posts a list request, and AvailableCouponLoadCallback fills the shared list.
 * AvailableCouponItemClickListener then updates selectedCouponCode and couponDiscount. A click
 * that reaches onClick puts both values into the activity result. The static accessors let those
 * package classes reach the fragment's inherited list and loading-state methods.
 */
package com.garnorio.ccpay.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.AvailableCouponAdapter;
import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.app.user.GameCouponActivity;
import com.garnorio.ccpay.request.coupon.AvailableCouponListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.ArrayList;

/**
 * 可用的优惠券列表
 */
public class AvailableCouponFragment extends ListFooterFragment {

    /**
     * 列表适配器
     */
    protected AvailableCouponAdapter couponAdapter;

    /**
     * 过滤的key
     */
    protected String couponFilter;

    /***
     * 订单价格
     */
    protected double orderPrice;

    /**
     * 已选优惠券编码
     */
    protected String selectedCouponCode;

    /**
     * 优惠券对应的优惠金额
     */
    protected double couponDiscount;

    /**
     * 确定按钮
     */
    protected TextView useSureButton;

    public static Activity getHostActivity(AvailableCouponFragment fragment) {
        return fragment.activity;
    }

    /**
     * This getter and the five others above createAdapter all return the same inherited dataList,
     * so an item added through one is seen through every other.
     */
    public static ArrayList getCoupons(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponItems(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponData(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponEntries(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponRecords(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponBeans(AvailableCouponFragment fragment) {
        return fragment.dataList;
    }

    public static void refreshAdapter(AvailableCouponFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void onLoadFailed(AvailableCouponFragment fragment) {
        fragment.showLoadFail();
    }

    public static void hideProgress(AvailableCouponFragment fragment) {
        fragment.hideLoading();
    }

    public static boolean isActivityFinishing(AvailableCouponFragment fragment) {
        return fragment.isFinishing();
    }

    public static void showMessage(AvailableCouponFragment fragment, String message) {
        fragment.showNoData(message);
    }

    public static boolean isHostFinishing(AvailableCouponFragment fragment) {
        return fragment.isFinishing();
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The adapter reads selectedCouponCode once at creation, so a preselected code set after
        // this point is not highlighted until the click listener sets it again.
        couponAdapter = new AvailableCouponAdapter(activity, getItems());
        couponAdapter.setSelectedCode(selectedCouponCode);
        return couponAdapter;
    }

    public void setFilterKey(String comma_c_channel){
        // The stored key is passed unchanged to the list request in loadData; if the key is never
        // set, the request receives null.
        couponFilter = comma_c_channel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_activity_available_coupon;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        useSureButton = (TextView) view.findViewById(R.id.lion_activity_available_coupon_use_sure);
        // Taps on the confirm button go to this fragment's onClick, which returns the selection to
        // the host.
        useSureButton.setOnClickListener(this);
        listView.setDivider(getResources().getDrawable(R.color.lion_common_transparent));
        // 7.5dp is converted to pixels for the active screen density and used as the transparent
        // gap between coupon rows.
        listView.setDividerHeight(DensityUtils.dip2px(activity, 7.5f));
        // Item taps are handled by a listener that writes selectedCouponCode and couponDiscount
        // directly on this fragment.
        listView.setOnItemClickListener(new AvailableCouponItemClickListener(this));
    }

    @Override
    public int getContainerId() {
        return R.id.lion_activity_available_coupon;
    }

    @Override
    public void loadData(Context context) {
        // The callback filters the response against orderPrice, so the price must be set before
        // this request is posted.
        AvailableCouponListRequest couponLsitRequest = new AvailableCouponListRequest(activity, couponFilter, new AvailableCouponLoadCallback(this));
        couponLsitRequest.postRequest();
    }

    @Override
    public void releaseFooter() {

    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setSelectedCouponCode(String selectedCouponCode) {
        this.selectedCouponCode = selectedCouponCode;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; returnSelectedCoupon then runs for every view
        // routed here.
        super.onClick(v);
        //返回优惠券相关参数
        returnSelectedCoupon();
    }

    private void returnSelectedCoupon() {
        // Only a GameCouponActivity host gets a result; with any other host, the click does
        // nothing more. The activity's own launch intent is reused as the result data, and the
        // discount goes under the "order_price" key. Example: code "A" with a 20 discount yields
        // coupon_code=A and order_price=20.0, while a cleared selection yields an empty code and
        // 0.0.
        if (activity instanceof GameCouponActivity) {
            GameCouponActivity couponActivity = (GameCouponActivity) activity;
            Intent i = couponActivity.getIntent();
            i.putExtra("coupon_code", selectedCouponCode);
            i.putExtra("order_price", couponDiscount);
            couponActivity.setResult(Activity.RESULT_OK, i);
            couponActivity.finish();
        }
    }


}
