/*
 * Paged list of a user's change-log records, fetched with OrderListRequest in pages of 10.
 * loadData sends the first page with ChangeLogFirstPageCallback, which binds scroll paging only
 * when a full page of 10 comes back. loadMore then requests further pages with
 * ChangeLogNextPageCallback, which clears the footer flag and unbinds scrolling once a page is not
 * exactly 10 items. setDateRange restarts this cycle with new dates, and the static call methods
 * let those callback classes reach the fragment's protected base members.
 */
package com.garnorio.ccpay.changelog;

import android.app.Activity;
import android.content.Context;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.ChangeLogAdapter;
import com.garnorio.ccpay.request.coupon.OrderListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;

import java.util.List;

public class ChangeLogFragment extends ListFooterFragment {
    private String userId;
    private String startDate;
    private String endDate;
    /** The page request last sent; a date range change cancels it, so its answer is dropped. */
    private OrderListRequest pageRequest;

    @Override
    public void loadMore() {
        super.loadMore();
        // The footer flag stays set until ChangeLogNextPageCallback.onFinish clears it, so
        // repeated scroll triggers send one request at a time.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestNextPage();
        }
    }

    @Override
    public void requestNextPage() {
        super.requestNextPage();
        // The page size 10 must match the size checks in both callbacks. If the last page holds
        // exactly 10 items, one more request is made; it returns 0 items, and 0 != 10 unbinds
        // scrolling.
        OrderListRequest request = new OrderListRequest(mActivity, userId, startDate, endDate, getNextPage(), 10, new ChangeLogNextPageCallback(this));
        pageRequest = request;
        request.postRequest();
    }

    @Override
    public void releaseFooter() {

    }

    @Override
    public BaseListAdapter createAdapter() {
        return new ChangeLogAdapter(mActivity, getItems());
    }

    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (pageRequest != null) {
            pageRequest.mCancel = true;
        }
        // Old rows and scroll paging are cleared before the new request so results from the two
        // date ranges do not mix.
        getItems().clear();
        notifyDataSetChanged();
        unbindScroll();
        showLoading();
        requestData();
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        requestData();
    }

    private void requestData() {
        OrderListRequest request = new OrderListRequest(mActivity, userId, startDate, endDate, getNextPage(), 10, new ChangeLogFirstPageCallback(this));
        pageRequest = request;
        request.postRequest();
    }

    /**
     * Must be called before loadData, since every request reads these fields as they are.
     */
    public void setQueryParams(String userId, String startDate, String endDate) {
        this.userId = userId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    // 供请求回调访问基类的受保护成员
    public static Activity activityOf(ChangeLogFragment fragment) {
        return fragment.mActivity;
    }

    public static void callBindScroll(ChangeLogFragment fragment) {
        fragment.bindScroll();
    }

    public static void callUnbindScroll(ChangeLogFragment fragment) {
        fragment.unbindScroll();
    }

    public static void callShowContent(ChangeLogFragment fragment) {
        fragment.showContent();
    }

    public static void callShowError(ChangeLogFragment fragment) {
        fragment.showError();
    }

    public static void callShowMessage(ChangeLogFragment fragment, String message) {
        fragment.showMessage(message);
    }

    public static void callNotifyDataSetChanged(ChangeLogFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void callAddAllItems(ChangeLogFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void callSetFooterState(ChangeLogFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean callIsEmpty(ChangeLogFragment fragment) {
        return fragment.isEmpty();
    }
}
