/*
 * Appends each later page of change-log results to the fragment and stops scroll paging when a
 * page does not hold exactly 10 items.
 */
package com.garnorio.ccpay.changelog;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class ChangeLogNextPageCallback extends EmptyRequestListener {
    final ChangeLogFragment owner;

    public ChangeLogNextPageCallback(ChangeLogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Clears the loading flag that loadMore set, so another page can be requested.
        ChangeLogFragment.callSetFooterState(owner, false);
    }

    @Override
    public void onSuccess(Object result) {
        List data = (List) ((MutablePair) result).second;

        ChangeLogFragment.callAddAllItems(owner, data);
        ChangeLogFragment.callNotifyDataSetChanged(owner);

        if (10 != data.size()) {
            ChangeLogFragment.callUnbindScroll(owner);
        }
    }
}
