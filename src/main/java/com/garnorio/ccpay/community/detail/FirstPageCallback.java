/*
 * Handles the first-page result of the subject list. On success it appends the page, refreshes the
 * adapter, enables load-more only for a full page of 10, then shows a blank message if the list is
 * empty or the content otherwise. On failure it shows the error state.
 */
package com.garnorio.ccpay.community.detail;

import java.util.List;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class FirstPageCallback extends EmptyRequestListener {
    final SubjectListFragment owner;

    public FirstPageCallback(SubjectListFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onFailure(int state, String message) {
        SubjectListFragment.showError(owner);
        SubjectListFragment.setLoadRequested(owner,true);
    }

    @Override
    public void onSuccess(Object data) {
        MutablePair pageData = (MutablePair) data;
        List datas = (List) (pageData.second);
        SubjectListFragment.appendItems(owner,datas);
        SubjectListFragment.refreshList(owner);
        if (10 == datas.size()) {
            SubjectListFragment.updateLoadMoreState(owner);
        }
        if (SubjectListFragment.isListEmpty(owner)) {
            SubjectListFragment.showMessage(owner,"");
        } else {
            SubjectListFragment.showContent(owner);
        }
    }
}
