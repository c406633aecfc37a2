/*
 * Handles the first page of the message list. On success it appends the items, enables scroll
 * loading when a full page came back, and shows either the rows or a no-messages hint; on failure
 * it shows the error state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.msg.R;

import java.util.List;

class MsgFirstPageCallback extends EmptyRequestListener {

    final MsgListFragment owner;

    public MsgFirstPageCallback(MsgListFragment MsgListFragment) {
        this.owner = MsgListFragment;
    }

    @Override
    public void onFailure(int requestAdapterType, String resultMessage) {
        super.onFailure(requestAdapterType, resultMessage);
        MsgListFragment.showErrorOf(owner);
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        MutablePair pair = (MutablePair) object;
        // The result is a pair whose second element holds the list of messages.
        List items = (List) pair.second;
        MsgListFragment.addFirstPageItems(owner, items);

        MsgListFragment.notifyFirstPageLoaded(owner);
        // This tests the fragment's whole item count, which after a first page is the page size;
        // for example, 10 rows enables loading more, and 6 rows leaves it off.
        if (MsgListFragment.getItemCountOf(owner) == 10) {
            MsgListFragment.bindScrollOf(owner);
        }
        // An empty result gets a hint text instead of an empty list.
        if (MsgListFragment.isEmptyOf(owner)) {
            MsgListFragment.showMessageOf(owner, owner.getString(R.string.lion_text_system_msg_1));
        } else {
            MsgListFragment.showContentOf(owner);
        }

    }
}
