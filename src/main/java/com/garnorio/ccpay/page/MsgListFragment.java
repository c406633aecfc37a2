/*
 * Shows the user's messages as a paged list with a loading footer. loadData asks for page 1 with
 * MsgFirstPageCallback, which enables scroll loading only after a full page. Each later scroll to
 * the end goes through onLoadMore and requestPage, which use MsgPageCallback. The footer flag is
 * set before each page request and cleared in that callback's onFinish, so only one page request
 * runs at a time. The static helpers let the callbacks reach the fragment's inherited members.
 */
package com.garnorio.ccpay.page;

import android.content.Context;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.MsgListAdapter;
import com.garnorio.ccpay.request.MsgListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MsgListFragment extends ListFooterFragment {

    /**
     * Cleared and dropped in releaseFooter; the adapter builds its rows from getItems(), not from
     * this list.
     */
    private List messages = new ArrayList();

    @Override
    public BaseListAdapter createAdapter() {
        return new MsgListAdapter(activity, getItems());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // While a page request is in flight, more scroll events are ignored, so a page is not
        // fetched twice.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestPage();
        }
    }

    @Override
    public void requestPage() {
        super.requestPage();
        // getNextPage() sits where loadData passes 1. The 10 per page must match the full-page
        // checks in MsgFirstPageCallback and MsgPageCallback.
        MsgListRequest msgListRequest = new MsgListRequest(activity, getNextPage(), 10, new MsgPageCallback(this));
        msgListRequest.postRequest();
    }

    @Override
    public void releaseFooter() {
        // The null check keeps a second release call from failing after the list was dropped.
        if (messages != null) {
            messages.clear();
            messages = null;
        }
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // The first page is always page 1, and its result goes to the first-page callback, which
        // decides whether scroll loading starts.
        MsgListRequest request = new MsgListRequest(activity, 1, 10, new MsgFirstPageCallback(this));
        request.postRequest();
    }

    public static int getItemCountOf(MsgListFragment msgListFragment) {
        return msgListFragment.getItemCount();
    }

    public static void bindScrollOf(MsgListFragment msgListFragment) {
        msgListFragment.bindScroll();
    }

    public static void showContentOf(MsgListFragment msgListFragment) {
        msgListFragment.showContent();
    }

    public static void showErrorOf(MsgListFragment msgListFragment) {
        msgListFragment.showError();
    }

    public static void notifyNextPageLoaded(MsgListFragment msgListFragment) {
        msgListFragment.notifyDataSetChanged();
    }

    public static void unbindScrollOf(MsgListFragment msgListFragment) {
        msgListFragment.unbindScroll();
    }

    public static void notifyFirstPageLoaded(MsgListFragment msgListFragment) {
        msgListFragment.notifyDataSetChanged();
    }

    public static void addNextPageItems(MsgListFragment msgListFragment, List msgList) {
        msgListFragment.addAllItems(msgList);
    }

    public static void showMessageOf(MsgListFragment msgListFragment, String hintText) {
        msgListFragment.showMessage(hintText);
    }

    public static boolean isFinishingOf(MsgListFragment msgListFragment) {
        return msgListFragment.isFinishing();
    }

    public static void addFirstPageItems(MsgListFragment msgListFragment, List msgList) {
        msgListFragment.addAllItems(msgList);
    }

    public static void setFooterStateOf(MsgListFragment msgListFragment, boolean b) {
        msgListFragment.setFooterState(b);
    }

    public static boolean isEmptyOf(MsgListFragment msgListFragment) {
        return msgListFragment.isEmpty();
    }
}
