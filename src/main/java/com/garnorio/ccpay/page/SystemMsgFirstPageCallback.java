/*
 * Listener for the first page of system messages (page 1, 10 items). It adds the items, refreshes
 * the list, and shows the load-more footer when the list holds exactly 10 items. It then shows the
 * no-message text if the list is empty, or hides the loading layout. On failure it shows the
 * load-failure state.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.pay.sdk.msg.R;

import java.util.List;

class SystemMsgFirstPageCallback extends EmptyRequestListener {
    final SystemMsgFragment ownerFragment;

    public SystemMsgFirstPageCallback(SystemMsgFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        MutablePair entityPair = (MutablePair) data;
        SystemMsgFragment.setItems(ownerFragment, (List) entityPair.second);
        SystemMsgFragment.refreshAdapter(ownerFragment);
        // A full page of 10 means more pages may exist, so the load-more footer is shown. For
        // example, 7 items means this page is the only one and no footer is shown.
        if (10 == SystemMsgFragment.getListSize(ownerFragment)) {
            SystemMsgFragment.loadNextPage(ownerFragment);
        }
        if (SystemMsgFragment.isListEmpty(ownerFragment)) {
            SystemMsgFragment.showMessage(ownerFragment, ownerFragment.getString(R.string.lion_text_system_msg_1));
        } else {
            SystemMsgFragment.updateEmptyState(ownerFragment);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        SystemMsgFragment.hideRefreshing(ownerFragment);
    }

}
