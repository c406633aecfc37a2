/*
 * Handles pages after the first. Each page is appended to the list, and the list is redrawn. A
 * page whose size is not 10 turns load-more off. A failure only clears the footer loading flag, so
 * a later scroll can retry the same page.
 */
package com.garnorio.ccpay.coupon;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class UnusedCouponNextPageCallback extends EmptyRequestListener {

    final UnusedCouponFragment fragment;

    public UnusedCouponNextPageCallback(UnusedCouponFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errorcode, String responseStr) {

        UnusedCouponFragment.setLoadingState(fragment, false);
    }

    @Override
    public void onSuccess(Object obj) {

        MutablePair pair = (MutablePair) obj;
        List<CouponInfo> nextPageInfos = (List<CouponInfo>) pair.second;
        UnusedCouponFragment.appendCoupons(fragment, nextPageInfos);
        UnusedCouponFragment.refreshUnusedList(fragment);
        // Example: a page of 10 keeps load-more on, while a page of 4, or 0, ends it.
        if (10 != nextPageInfos.size()) {
            UnusedCouponFragment.showLoadMoreEnd(fragment);
        }
    }
}
