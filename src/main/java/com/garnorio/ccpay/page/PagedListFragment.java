/*
 * Shows a paged list of activities, 10 per request. loadData asks for page 1, and onLoadMore, when
 * the footer is not already loading, marks it loading and asks for getNextPage(). Each request
 * gets its own PagedListCallback holding its page number. The static methods let that callback
 * update the list, footer and tip through inherited members. The footer loading flag guards
 * against overlapping load-more requests, and the callback clears it when a later page finishes.
 */
package com.garnorio.ccpay.page;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.adapter.ActivityListAdapter;
import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.request.AppActivityListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

/**
 * Description 优惠活动页面
 */
public class PagedListFragment extends ListFooterFragment {

    public static void refreshAdapter(PagedListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void showLoadMore(PagedListFragment fragment) {
        fragment.showLoadMoreFooter();
    }

    public static void hideLoadMore(PagedListFragment fragment) {
        fragment.hideLoadMoreFooter();
    }

    public static void showNoMore(PagedListFragment fragment) {
        fragment.showNoMoreView();
    }

    public static void showLoadError(PagedListFragment fragment) {
        fragment.showLoadErrorView();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new ActivityListAdapter(activity, dataList);
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // Rows are drawn without dividers on a white background.
        listView.setDividerHeight(0);
        listView.setBackgroundResource(R.color.lion_common_white);
    }

    @Override
    public void releaseFooter() {
    }

    @Override
    public void loadMore() {
        requestPages(getNextPage());
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // Page numbers start at 1; PagedListCallback treats page 1 specially for errors and for
        // resetting the footer.
        requestPages(1);
    }

    private void requestPages(final int currentPage) {
        // The page size 10 here must match the full-page check in PagedListCallback, or the
        // load-more footer decision goes wrong.
        new AppActivityListRequest(activity, currentPage, 10, new PagedListCallback(this, currentPage)).postRequest();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A second scroll to the end while a request is running returns here, so only one
        // load-more request is in flight.
        if (isFooterLoading()) {
            return;
        }
        setFooterState(true);
        loadMore();
    }

    public static void showTip(PagedListFragment fragment, String tip) {
        fragment.showTipView(tip);
    }

    public static boolean isListEmpty(PagedListFragment fragment) {
        return fragment.isEmpty();
    }

    public static void appendItems(PagedListFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static void setRefreshing(PagedListFragment fragment, boolean refreshing) {
        fragment.setFooterState(refreshing);
    }

    /**
     * Lets the callback drop a reply that arrives while the activity is finishing.
     */
    public static boolean isActivityFinishing(PagedListFragment fragment) {
        return fragment.isFinishing();
    }
}
