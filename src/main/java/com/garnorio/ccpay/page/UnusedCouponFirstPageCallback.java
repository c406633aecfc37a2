/*
 * Handles the first page of unused coupons. On success it appends the coupons, enables scroll
 * loading after a full page, and shows either the rows or a no-usable-coupons hint; on failure it
 * shows the error state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

class UnusedCouponFirstPageCallback extends EmptyRequestListener {

    final UnusedCouponFragment owner;

    public UnusedCouponFirstPageCallback(UnusedCouponFragment UnusedCouponFragment) {
        this.owner = UnusedCouponFragment;
    }

    @Override
    public void onFailure(int requestAdapterType, String resultMessage) {
        UnusedCouponFragment.showErrorOf(owner);
    }

    @Override
    public void onSuccess(Object object) {
        MutablePair pair = (MutablePair) object;
        // The second element of the returned pair carries the list of coupons.
        List items = (List) pair.second;
        UnusedCouponFragment.addFirstPageItems(owner, items);

        UnusedCouponFragment.notifyFirstPageLoaded(owner);

        // The check uses this page's size: exactly 10 coupons turns on loading more, and a smaller
        // first page, for example 2, means there is nothing more to load.
        if (10 == items.size()) {
            UnusedCouponFragment.bindScrollOf(owner);
        }
        // The hint replaces the list only when the fragment has no coupons at all.
        if (UnusedCouponFragment.isEmptyOf(owner)) {
            UnusedCouponFragment.showMessageOf(owner, owner.getString(R.string.lion_text_temporarily_no_use_coupon));
        } else {
            UnusedCouponFragment.showContentOf(owner);
        }

    }
}
