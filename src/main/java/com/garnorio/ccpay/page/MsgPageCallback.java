/*
 * Handles each page after the first in the message list. It appends the items, refreshes the list,
 * and turns scroll loading off once a page comes back short.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class MsgPageCallback extends EmptyRequestListener {

    final MsgListFragment owner;

    public MsgPageCallback(MsgListFragment MsgListFragment) {
        this.owner = MsgListFragment;
    }

    @Override
    public void onFinish() {
        // Clearing the footer flag here lets the next scroll send a new page request; this class
        // has no failure handler, so this is the only reset.
        MsgListFragment.setFooterStateOf(owner, false);
    }

    @Override
    public void onSuccess(Object object) {
        // A finishing fragment gets no new rows.
        if (!MsgListFragment.isFinishingOf(owner)) {
            MutablePair pair = (MutablePair) object;
            List items = (List) pair.second;
            MsgListFragment.addNextPageItems(owner, items);
            MsgListFragment.notifyNextPageLoaded(owner);
            // A page of any size other than 10 marks the end; for example, 4 items turns scroll
            // loading off, and 10 keeps it on.
            if (10 != items.size()) {
                MsgListFragment.unbindScrollOf(owner);
            }
        }
    }
}
