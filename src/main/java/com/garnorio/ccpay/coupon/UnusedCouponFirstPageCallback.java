/*
 * Handles the first page of unused coupons. It resets the list, adds the page and redraws. A full
 * page of 10 turns on load-more, since more pages may follow. An empty result shows the no-coupon
 * notice, and any other result hides the loading state.
 */
package com.garnorio.ccpay.coupon;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

class UnusedCouponFirstPageCallback extends EmptyRequestListener {

    final UnusedCouponFragment fragment;

    public UnusedCouponFirstPageCallback(UnusedCouponFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorcode, String responseStr) {

        // On failure, the fragment shows the load-fail state without first checking whether the
        // host is finishing.
        UnusedCouponFragment.onLoadFailed(fragment);
    }

    @Override
    public void onSuccess(Object obj) {

        MutablePair pair = (MutablePair) obj;
        List<CouponInfo> couponInfos = (List<CouponInfo>) pair.second;

        // The list is reset before setCoupons, because setCoupons adds to the list rather than
        // replacing it.
        UnusedCouponFragment.loadFirstPage(fragment);
        UnusedCouponFragment.setCoupons(fragment, couponInfos);
        UnusedCouponFragment.refreshList(fragment);
        // 10 is the page size requested in loadData, so a shorter page leaves load-more off.
        if (10 == couponInfos.size()) {
            UnusedCouponFragment.loadNextPage(fragment);
        }
        if (UnusedCouponFragment.isListEmpty(fragment)) {
            UnusedCouponFragment.showMessage(fragment, fragment.getString(R.string.lion_text_temporarily_no_use_coupon));
        } else {
            UnusedCouponFragment.hideProgress(fragment);
        }
    }
}
