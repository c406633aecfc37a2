/*
 * Handles each later page of unused coupons. It appends the coupons, refreshes the list, and stops
 * scroll loading once a page has other than 10 coupons.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class UnusedCouponPageCallback extends EmptyRequestListener {

    final UnusedCouponFragment owner;

    public UnusedCouponPageCallback(UnusedCouponFragment UnusedCouponFragment) {
        this.owner = UnusedCouponFragment;
    }

    @Override
    public void onFinish() {
        // Resetting the footer flag as the request ends lets the next scroll fetch another page.
        UnusedCouponFragment.setFooterStateOf(owner, false);
    }

    @Override
    public void onSuccess(Object object) {
        MutablePair pair = (MutablePair) object;
        List items = (List) pair.second;
        // The new page is added after the coupons already shown.
        UnusedCouponFragment.addNextPageItems(owner, items);

        UnusedCouponFragment.notifyNextPageLoaded(owner);
        // Any page size but 10 ends paging; for example, a last page of 5 coupons turns scroll
        // loading off.
        if (10 != items.size()) {
            UnusedCouponFragment.unbindScrollOf(owner);
        }
    }
}
