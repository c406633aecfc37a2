/*
 * Handles the request result for the ineligible list. It keeps only coupons whose minimum amount
 * is above the order price, so for the same response and price each coupon passes the test of
 * exactly one of the two callbacks. It then sets the confirm button and the empty or loaded state
 * the same way as the available callback. It does not touch the discount.
 */
package com.garnorio.ccpay.coupon;

import android.text.TextUtils;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

class IneligibleCouponLoadCallback extends EmptyRequestListener {

    final IneligibleCouponFragment fragment;

    public IneligibleCouponLoadCallback(IneligibleCouponFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorcode, String responseStr) {
        super.onFailure(errorcode, responseStr);

        // When the host is finishing, the fragment's views are left alone.
        boolean finished = IneligibleCouponFragment.isIneligibleHostFinishing(fragment);
        //是否还需要处理
        if(finished){
            return;
        }

        IneligibleCouponFragment.onIneligibleLoadFailed(fragment);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);

        MutablePair pair = (MutablePair)obj;
        //处理优惠券数据
        List<CouponInfo> couponInfos = (List<CouponInfo>) pair.second;
        //如果订单的使用金额小于最低金额,就不能使用
        if(null != couponInfos && !couponInfos.isEmpty()) {
            for (CouponInfo couponEntry : couponInfos) {
                //过滤可用
                if (Double.compare(fragment.orderPrice, TextUtils.isEmpty(couponEntry.minAmount) ? 0.0 : Double.valueOf(couponEntry.minAmount)) < 0) {
                    IneligibleCouponFragment.getEligibleCoupons(fragment).add(couponEntry);
                }
            }
        }
        //判断优惠券列表是否为空,来执行下一步操作
        fragment.useSureButton.setEnabled(!IneligibleCouponFragment.getIneligibleCoupons(fragment).isEmpty());
        //无可用
        if(IneligibleCouponFragment.getCouponsForIneligible(fragment).isEmpty()){
            // The no-data notice reuses the available list's string resource.
            IneligibleCouponFragment.showIneligibleMessage(fragment,fragment.getString(R.string.lion_text_available_coupon_no_data_notice));
        }else {
            IneligibleCouponFragment.hideIneligibleProgress(fragment);
            //此处需要更新adapter中的数据
            IneligibleCouponFragment.refreshIneligibleAdapter(fragment);
        }
    }
}
