/*
 * Handles each later page of expired coupons. It appends the coupons, refreshes the list, and
 * turns scroll loading off once a short page comes back.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class OverdueCouponPageCallback extends EmptyRequestListener {

    final OverdueCouponFragment owner;

    public OverdueCouponPageCallback(OverdueCouponFragment OverdueCouponFragment) {
        this.owner = OverdueCouponFragment;
    }

    @Override
    public void onFinish() {
        // Clearing the footer flag here, as the request ends, lets onLoadMore send the next page
        // request.
        OverdueCouponFragment.setFooterStateOf(owner, false);
    }

    @Override
    public void onSuccess(Object object) {
        MutablePair pair = (MutablePair) object;
        List items = (List) pair.second;
        // The page is appended without checking whether the fragment is finishing.
        OverdueCouponFragment.addNextPageItems(owner, items);

        OverdueCouponFragment.notifyNextPageLoaded(owner);
        // A page with fewer or more than 10 coupons ends paging; for example, 7 coupons turns
        // scroll loading off.
        if (10 != items.size()) {
            OverdueCouponFragment.unbindScrollOf(owner);
        }
    }
}
