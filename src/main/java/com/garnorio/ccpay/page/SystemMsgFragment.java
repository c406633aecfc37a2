/*
 * System message list with paging. loadData requests page 1 with SystemMsgFirstPageCallback.
 * onLoadMore requests the page from getNextPage through loadPage, with SystemMsgPageCallback, at
 * 10 items per page. The callbacks add results to the base list, refresh the adapter, and switch
 * the footer and loading states through the static accessors here. The footer loading flag blocks
 * overlapping load-more requests; SystemMsgPageCallback.onFinish clears it.
 */
package com.garnorio.ccpay.page;

import android.content.Context;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.SystemMsgAdapter;
import com.garnorio.ccpay.request.FeedbackMsgRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;

import java.util.List;

/**
 * 系统消息页面
 */
public class SystemMsgFragment extends ListFooterFragment {

    @Override
    public BaseListAdapter createAdapter() {
        return new SystemMsgAdapter(activity, getItems());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The flag is set before the request is posted and cleared when the request finishes.
        // Repeated load-more events during a request therefore do not post the same page twice.
        if (!isFooterLoading()) {
            setFooterState(true);
            loadPage();
        }
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // The page number comes from the base class's getNextPage, while 10 is the page size. Both
        // callbacks compare result counts against this same 10.
        FeedbackMsgRequest request = new FeedbackMsgRequest(activity, getNextPage(),
                10, new SystemMsgPageCallback(this));
        request.postRequest();
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The first load always asks for page 1; later pages go through loadPage.
        FeedbackMsgRequest request = new FeedbackMsgRequest(activity, 1, 10, new SystemMsgFirstPageCallback(this));
        request.postRequest();
    }

    @Override
    public void releaseFooter() {
        // 重写父类此方法，这里什么都不干
    }

    public static int getListSize(SystemMsgFragment fragment) {
        return fragment.getItemCount();
    }

    public static void loadNextPage(SystemMsgFragment fragment) {
        fragment.showLoadMoreFooter();
    }

    public static void updateEmptyState(SystemMsgFragment fragment) {
        fragment.hideLoadingLayout();
    }

    /**
     * Used by the first-page callback on failure; it shows the load-failure state.
     */
    public static void hideRefreshing(SystemMsgFragment fragment) {
        fragment.showLoadFail();
    }

    public static void notifyListChanged(SystemMsgFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void appendPageFooter(SystemMsgFragment fragment) {
        fragment.showNoMoreFooter();
    }

    public static void refreshAdapter(SystemMsgFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * replaceItems and setItems both call addItems, so whether the list is cleared first depends
     * on the base class.
     */
    public static void replaceItems(SystemMsgFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static void showMessage(SystemMsgFragment fragment, String message) {
        fragment.showNoData(message);
    }

    public static boolean isActivityFinishing(SystemMsgFragment fragment) {
        return fragment.isFinishing();
    }

    public static void setItems(SystemMsgFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static void setRefreshing(SystemMsgFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isListEmpty(SystemMsgFragment fragment) {
        return fragment.isEmpty();
    }
}
