/*
 * Pages a gift list in steps of 10. loadData requests page 1, and reaching the end of the list
 * requests getNextPage. Each response is handled by a RebateLoadCallback built for that page
 * number. The footer's loading flag holds back a second request while one is in flight, and the
 * public static wrappers expose the base list and loading methods to that callback.
 */
package com.garnorio.ccpay.page;

import java.util.List;
import android.content.Context;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.GiftAdapter;
import com.garnorio.ccpay.request.PageRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;

public class PagedListFragment2 extends ListFooterFragment {

    private void loadPage(int page) {
        // A new callback is built for each request, carrying the page number it was sent for.
        PageRequest request = new PageRequest(activity, page, 10, new RebateLoadCallback(this, page));
        request.postRequest();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // onScroll can report the end of the list many times, and no request is sent while the
        // footer shows loading; with no footer the check is false, so every call sends one.
        if (!isFooterLoading()) {
            setFooterState(true);
            reloadPage();
        }
    }

    @Override
    public void reloadPage() {
        // Requests the page number that getNextPage derives from the loaded items. Each request
        // asks for 10, matching the 10 used there.
        loadPage(getNextPage());
    }

    @Override
    public void releaseFooter() {

    }

    @Override
    public BaseListAdapter createAdapter() {
        // createAdapter runs in initViews after dataList is created, so the adapter is handed that
        // list rather than null.
        return new GiftAdapter(activity, dataList);
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The first load always requests page 1.
        loadPage(1);
    }

    /**
     * Accessors through which RebateLoadCallback drives the list.
     */
    public static void showErrorOf(PagedListFragment2 fragment) {
        fragment.showError();
    }

    public static void setFooterLoading(PagedListFragment2 fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isFinishingOf(PagedListFragment2 fragment) {
        return fragment.isFinishing();
    }

    /**
     * Static overload taking the fragment; it forwards to the inherited instance addAllItems,
     * which does nothing once dataList is null.
     */
    public static void addAllItems(PagedListFragment2 fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void refreshAdapter(PagedListFragment2 fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void bindScroll(PagedListFragment2 fragment) {
        fragment.bindScroll();
    }

    public static void unbindScroll(PagedListFragment2 fragment) {
        fragment.unbindScroll();
    }

    public static boolean isEmptyOf(PagedListFragment2 fragment) {
        return fragment.isEmpty();
    }

    public static void showMessageOf(PagedListFragment2 fragment, String message) {
        fragment.showMessage(message);
    }

    public static void showContentOf(PagedListFragment2 fragment) {
        fragment.showContent();
    }
}
