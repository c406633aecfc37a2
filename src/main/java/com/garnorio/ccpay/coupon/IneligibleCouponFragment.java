/*
 * Lists coupons the order does not yet qualify for. It reuses the available-coupon screen, layout,
 * adapter and request, and changes only the load callback. That callback keeps coupons whose
 * minimum exceeds the order price. The static helpers give the callback access to the inherited
 * list and loading state, and the three list getters all return the same dataList.
 */
package com.garnorio.ccpay.coupon;

import android.content.Context;

import com.garnorio.ccpay.request.coupon.AvailableCouponListRequest;

import java.util.ArrayList;

/**
 * 不可用的优惠券列表
 */
public class IneligibleCouponFragment extends AvailableCouponFragment {

    public static ArrayList getEligibleCoupons(IneligibleCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getIneligibleCoupons(IneligibleCouponFragment fragment) {
        return fragment.dataList;
    }

    public static ArrayList getCouponsForIneligible(IneligibleCouponFragment fragment) {
        return fragment.dataList;
    }

    @Override
    public void loadData(Context context) {
        // This posts the same request with the same filter key as the parent; only the callback
        // differs, and it inverts the minimum-amount test.
        AvailableCouponListRequest couponLsitRequest = new AvailableCouponListRequest(activity, couponFilter, new IneligibleCouponLoadCallback(this));
        couponLsitRequest.postRequest();
    }

    public static void hideIneligibleProgress(IneligibleCouponFragment fragment) {
        fragment.hideLoading();
    }

    public static void refreshIneligibleAdapter(IneligibleCouponFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void onIneligibleLoadFailed(IneligibleCouponFragment fragment) {
        fragment.showLoadFail();
    }

    public static void showIneligibleMessage(IneligibleCouponFragment fragment, String message) {
        fragment.showNoData(message);
    }

    public static boolean isIneligibleHostFinishing(IneligibleCouponFragment fragment) {
        return fragment.isFinishing();
    }
}
