/*
 * Handles later pages of the subject list: adds each returned page to the items, refreshes the
 * adapter and stops load-more when a page holds other than 10 entries; onFinish clears the footer
 * loading state.
 */
package com.garnorio.ccpay.community.detail;

import java.util.List;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class PageCallback extends EmptyRequestListener {
    final SubjectListFragment owner;

    public PageCallback(SubjectListFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onFinish() {
        SubjectListFragment.setFooterState(owner,false);
    }

    @Override
    public void onSuccess(Object data) {
        MutablePair pageData = (MutablePair) data;
        SubjectListFragment.replaceItems(owner,(List) (pageData.second));
        SubjectListFragment.notifyListChanged(owner);
        if (10 != ((List) pageData
                .second).size()) {
            SubjectListFragment.unbindScroll(owner);
        }
    }
}
