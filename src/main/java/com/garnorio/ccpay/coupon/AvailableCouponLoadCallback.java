/*
 * Handles the result of the available-coupon request. It keeps each coupon whose minimum amount
 * the order price meets and appends it to the fragment's shared list. If that coupon is the
 * preselected one, it also sets the starting discount. The confirm button is then enabled only
 * when something was kept. Finally, the fragment either shows the no-data notice or hides loading
 * and redraws the list.
 */
package com.garnorio.ccpay.coupon;

import android.text.TextUtils;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

class AvailableCouponLoadCallback extends EmptyRequestListener {

    final AvailableCouponFragment fragment;

    public AvailableCouponLoadCallback(AvailableCouponFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorcode, String responseStr) {
        super.onFailure(errorcode, responseStr);

        // When the host is already finishing, the fragment's views are not touched.
        boolean finished = AvailableCouponFragment.isActivityFinishing(fragment);
        //是否还需要处理
        if(finished){
            return;
        }

        AvailableCouponFragment.onLoadFailed(fragment);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        //处理优惠券数据
        MutablePair pair = (MutablePair)obj;
        // The coupon list arrives in the pair's second slot; a null or empty list leaves the
        // fragment's list unchanged.
        List<CouponInfo> couponInfos = (List<CouponInfo>) pair.second;
        //如果订单的使用金额小于最低金额,就不能使用
        if(null != couponInfos && !couponInfos.isEmpty()) {
            for (CouponInfo couponEntry : couponInfos) {
                // Example: with an order of 100, a minAmount of "100" compares as 0 and is kept,
                // "120" is dropped, and an empty minAmount counts as 0 and is kept.
                if (Double.compare(fragment.orderPrice, TextUtils.isEmpty(couponEntry.minAmount) ? 0.0 : Double.valueOf(couponEntry.minAmount)) >= 0) {
                    AvailableCouponFragment.getCouponData(fragment).add(couponEntry);
                    // A preselected coupon gets its discount as a tap gives it, capped at the order price.
                    if (couponEntry.code.equals(fragment.selectedCouponCode)) {
                        fragment.couponDiscount = Math.min(fragment.orderPrice, couponEntry.amount);
                    }
                }
            }
        }
        //判断优惠券列表是否为空,来执行下一步操作
        fragment.useSureButton.setEnabled(!AvailableCouponFragment.getCouponEntries(fragment).isEmpty());

        //无可用
        if(AvailableCouponFragment.getCouponRecords(fragment).isEmpty()){
            // The notice also appears when the server sent coupons but none met the minimum, not
            // only when it sent none.
            AvailableCouponFragment.showMessage(fragment, fragment.getString(R.string.lion_text_available_coupon_no_data_notice));
        }else{
            AvailableCouponFragment.hideProgress(fragment);
            //此处需要更新adapter中的数据
            AvailableCouponFragment.refreshAdapter(fragment);
        }
    }
}
