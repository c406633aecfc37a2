/*
 * Adds a load-more footer to the base list. onListViewCreated inflates it and appends it in the
 * idle state, and the loading flag is read and set through it. releaseAdapter removes it before
 * calling the subclass hook releaseFooter.
 */
package com.garnorio.ccpay.page.base;

import android.widget.ListView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.FooterView;

public abstract class ListFooterFragment extends ListBaseFragment {

    private FooterView footerView;

    public abstract void releaseFooter();

    public boolean isFooterLoading() {
        // False whenever no footer exists, before onListViewCreated or after releaseAdapter.
        return footerView != null && footerView.isLoading();
    }

    public void setFooterState(boolean loading) {
        if (footerView != null) {
            footerView.setLoading(loading);
        }
    }

    @Override
    public void onListViewCreated(ListView listView) {
        footerView = (FooterView) ViewUtils.inflate(activity, R.layout.lion_layout_listview_footerview);
        listView.addFooterView(footerView);
        footerView.setLoading(false);
    }

    @Override
    public final void releaseAdapter() {
        removeFooter(footerView);
        footerView = null;
        releaseFooter();
    }

    public boolean isLoadingMore() {
        return isFooterLoading();
    }

    public void setLoadingMore(boolean loading) {
        setFooterState(loading);
    }
}
