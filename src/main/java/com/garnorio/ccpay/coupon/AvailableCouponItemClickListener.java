/*
 * Handles a tap on an available coupon. If the order price is below the coupon's minimum, it shows
 * a toast and changes nothing. Otherwise it toggles the selection on the fragment and records the
 * discount, capped at the order price. It then pushes the new code to the adapter so the highlight
 * updates.
 */
package com.garnorio.ccpay.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.user.R;

class AvailableCouponItemClickListener implements AdapterView.OnItemClickListener {

    final AvailableCouponFragment fragment;

    public AvailableCouponItemClickListener(AvailableCouponFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CouponInfo couponEntry = (CouponInfo) AvailableCouponFragment.getCouponBeans(fragment).get(position);
        // An empty minAmount counts as no minimum (0); any other text must parse as a double.
        double oprice = !TextUtils.isEmpty(couponEntry.minAmount) ? Double.parseDouble(couponEntry.minAmount) : 0;
        if(fragment.orderPrice < oprice){
            if (!AvailableCouponFragment.isHostFinishing(fragment))
                ToastUtils.showShortToastRes(AvailableCouponFragment.getHostActivity(fragment), R.string.lion_toast_not_less_than_minimum_amount_error);
            return;
        }

        // Tapping the coupon that is already selected clears both the code and the discount;
        // selectedCouponCode must not be null here.
        if (fragment.selectedCouponCode.equals(couponEntry.code)) {
            fragment.selectedCouponCode = "";
            fragment.couponDiscount = 0;
        } else {
            fragment.selectedCouponCode = couponEntry.code;
            //与订单的金额比较并赋值
            //当优惠券金额大于订单金额,则取订单金额
            if (fragment.orderPrice < ((CouponInfo) AvailableCouponFragment.getCoupons(fragment).get(position)).amount) {
                fragment.couponDiscount = fragment.orderPrice;
            } else {
                fragment.couponDiscount = ((CouponInfo) AvailableCouponFragment.getCouponItems(fragment).get(position)).amount;
            }
        }
        // The adapter marks rows by code, so setting it and redrawing is the only step needed to
        // move the highlight.
        fragment.couponAdapter.setSelectedCode(fragment.selectedCouponCode);
        fragment.couponAdapter.notifyDataSetChanged();
    }
}
