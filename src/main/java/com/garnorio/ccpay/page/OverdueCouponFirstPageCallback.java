/*
 * Handles the first page of the expired coupon list. On success it appends the coupons, enables
 * scroll loading after a full page, and shows either the rows or a no-expired-coupons hint; on
 * failure it shows the error state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

class OverdueCouponFirstPageCallback extends EmptyRequestListener {

    final OverdueCouponFragment owner;

    public OverdueCouponFirstPageCallback(OverdueCouponFragment OverdueCouponFragment) {
        this.owner = OverdueCouponFragment;
    }

    @Override
    public void onFailure(int requestAdapterType, String resultMessage) {
        OverdueCouponFragment.showErrorOf(owner);
    }

    @Override
    public void onSuccess(Object object) {
        MutablePair pair = (MutablePair) object;
        // The coupons are the second element of the pair the request returns.
        List items = (List) pair.second;
        OverdueCouponFragment.addFirstPageItems(owner, items);
        OverdueCouponFragment.notifyFirstPageLoaded(owner);

        // Only the size of this page is checked: 10 coupons enables loading more, and any other
        // count, for example 3, leaves it off.
        if (10 == items.size()) {
            OverdueCouponFragment.bindScrollOf(owner);
        }
        // With no coupons at all, the hint text replaces the empty list.
        if (OverdueCouponFragment.isEmptyOf(owner)) {
            OverdueCouponFragment.showMessageOf(owner, owner.getString(R.string.lion_text_temporarily_no_overdue_coupon));
        } else {
            OverdueCouponFragment.showContentOf(owner);
        }

    }
}
