/*
 * Handles one page of the activity list for PagedListFragment and remembers which page it was made
 * for. On success it appends items and sets the footer state, unless the activity is finishing. On
 * failure it shows the error view only for the first page.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class PagedListCallback extends EmptyRequestListener {
    private final PagedListFragment fragment;
    private final int page;

    public PagedListCallback(PagedListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onFinish() {
        // Clears the footer loading state only for pages after the first, matching onLoadMore,
        // which sets that state before requesting later pages.
        if (page > 1) {
            PagedListFragment.setRefreshing(fragment, false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (PagedListFragment.isActivityFinishing(fragment)) {
            return;
        }

        List data = (List) ((MutablePair) o).second;
        PagedListFragment.appendItems(fragment, data);
        PagedListFragment.refreshAdapter(fragment);
        // A full page of 10, the size requestPages asks for, means more may follow; a shorter page
        // hides the load-more footer, e.g. 7 items hides it.
        if (10 == data.size()) {
            PagedListFragment.showLoadMore(fragment);
        } else {
            PagedListFragment.hideLoadMore(fragment);
        }
        if (PagedListFragment.isListEmpty(fragment)) {
            PagedListFragment.showTip(fragment, "");
        } else {
            PagedListFragment.showNoMore(fragment);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure on a later page leaves the list as it is; only the footer state is reset, in
        // onFinish.
        if (page == 1) {
            PagedListFragment.showLoadError(fragment);
        }
    }
}
