/*
 * A paged rebate list for one type. loadData requests page 1 through RebateListLoadCallback.
 * onLoadMore requests later pages through RebateListMoreCallback, guarded by the footer-loading
 * flag so only one page request runs at a time. The static helpers give those callbacks access to
 * the protected list and footer methods. Their names do not always describe the call they make, so
 * read each body before using one.
 */
package com.garnorio.ccpay.rebate;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.GameRebateAdapter;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.request.ActivityListRequest;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

/**
 * 返利列表
 *
 */
public class GameRebateListFragment extends ListFooterFragment {

    /**
     * The list type, passed as the second argument of every ActivityListRequest. Set it with
     * setType before loadData runs.
     */
    private int type;

    @Override
    public void releaseFooter() {
    }

    @Override
    public void initViews(View pageView) {
        super.initViews(pageView);
        listView.setBackgroundColor(activity.getResources().getColor(R.color.lion_common_white));
        // 13dp of horizontal padding, converted to pixels for the current screen density.
        int padding = DensityUtils.dip2px(activity, 13);
        listView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The first load always asks for page 1. RebateListLoadCallback then fills the list and
        // decides whether paging can continue.
        new ActivityListRequest(activity, type, 1, new RebateListLoadCallback(this))
                .postRequest();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The footer-loading flag stops repeated scroll events from sending duplicate page
        // requests. RebateListMoreCallback clears the flag in onFinish.
        if (!isFooterLoading()) {
            setFooterState(true);
            loadNextPage();
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        // Later pages pass getNextPage() as the third argument instead of 1.
        new ActivityListRequest(activity, type, getNextPage(), new RebateListMoreCallback(this)).postRequest();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new GameRebateAdapter(activity, dataList);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * notifyAdapter and refreshAdapter both call notifyDataSetChanged.
     */
    public static void notifyAdapter(GameRebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * reloadList adds the load-more footer, and showLoadError removes it.
     */
    public static void reloadList(GameRebateListFragment fragment) {
        fragment.addLoadMoreFooter();
    }

    /**
     * showFooter shows the content view. hideFooter and hideLoading both show the load-failure
     * view.
     */
    public static void showFooter(GameRebateListFragment fragment) {
        fragment.showContentView();
    }

    public static void hideFooter(GameRebateListFragment fragment) {
        fragment.showLoadFailView();
    }

    public static void refreshAdapter(GameRebateListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void showLoadError(GameRebateListFragment fragment) {
        fragment.removeLoadMoreFooter();
    }

    public static void hideLoading(GameRebateListFragment fragment) {
        fragment.showLoadFailView();
    }

    public static void showEmptyMessage(GameRebateListFragment fragment, String message) {
        fragment.showNoDataView(message);
    }

    /**
     * appendItems and setItems both call addItems, so the first page is also appended to dataList
     * rather than replacing it.
     */
    public static void appendItems(GameRebateListFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static boolean isFinishingActivity(GameRebateListFragment fragment) {
        return fragment.isFinishing();
    }

    public static void setItems(GameRebateListFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static boolean isListEmpty(GameRebateListFragment fragment) {
        return fragment.isEmpty();
    }

    public static void setLoading(GameRebateListFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isActivityDone(GameRebateListFragment fragment) {
        return fragment.isFinishing();
    }
}
