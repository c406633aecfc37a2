/*
 * Handles later pages of a floor's replies: appends the returned list, refreshes the adapter and
 * turns off load-more once a page doesn't hold exactly 10 items, so a page of 4 ends paging;
 * onFinish hides the footer loading.
 */
package com.garnorio.ccpay.community.detail;

import java.util.List;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class CommentPageCallback extends EmptyRequestListener {

    final CommentListFragment owner;

    public CommentPageCallback(CommentListFragment aThis) {
        owner = aThis;
    }

    @Override
    public void onFinish() {
        CommentListFragment.setLoadingVisible(owner,false);
    }


    @Override
    public void onSuccess(Object data) {
        MutablePair pageData = (MutablePair) data;
        CommentListFragment.appendComments(owner,(List) pageData.second);
        CommentListFragment.notifyAdapterChanged(owner);
        if (10 !=  ((List) pageData.second)
                .size()) {
            CommentListFragment.refreshData(owner);
        }
    }
}
