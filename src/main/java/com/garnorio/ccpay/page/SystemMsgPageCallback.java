/*
 * Listener for pages after the first. Unless the fragment is finishing, it adds the page to the
 * list, refreshes it, and shows the no-more footer when the page does not hold exactly 10 items.
 * onFinish clears the footer loading flag that SystemMsgFragment.onLoadMore set, which allows the
 * next load-more.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class SystemMsgPageCallback extends EmptyRequestListener {
    final SystemMsgFragment ownerFragment;

    public SystemMsgPageCallback(SystemMsgFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (!SystemMsgFragment.isActivityFinishing(ownerFragment)) {
            MutablePair entityPair = (MutablePair) data;
            List listData = (List) entityPair.second;
            SystemMsgFragment.replaceItems(ownerFragment, listData);
            SystemMsgFragment.notifyListChanged(ownerFragment);
            // The page size is 10. For example, 4 items marks the last page. A last page of
            // exactly 10 shows no footer, so one more request that returns fewer items is needed
            // before the no-more footer appears.
            if (10 != listData.size()) {
                SystemMsgFragment.appendPageFooter(ownerFragment);
            }
        }
    }

    @Override
    public void onFinish() {
        SystemMsgFragment.setRefreshing(ownerFragment, false);
    }
}
