/*
 * Lists help entries in a footer-list page. loadData posts one FaqListRequest, and its
 * HelpListCallback fills the list. The static methods let that callback reach the fragment's
 * activity and its inherited list and footer methods.
 */
package com.garnorio.ccpay.page;

import android.app.Activity;
import android.content.Context;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.HelpAdapter;
import com.garnorio.ccpay.request.FaqListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;

import java.util.List;

/**
 * 客服中心
 */
public class HelpListFragment extends ListFooterFragment {

    public static Activity getActivity(HelpListFragment fragment) {
        return fragment.activity;
    }

    public static void showLoadMore(HelpListFragment fragment) {
        fragment.showLoadMoreFooter();
    }

    public static void showNoMore(HelpListFragment fragment) {
        fragment.showNoMoreView();
    }

    public static void showLoadError(HelpListFragment fragment) {
        fragment.showLoadErrorView();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new HelpAdapter(activity, getItems());
    }

    @Override
    public void loadData(Context context) {
        // The base class's loadData runs before the FAQ request is posted.
        super.loadData(context);
        // 请求数据
        FaqListRequest mFaqListRequest = new FaqListRequest(activity, new HelpListCallback(this));
        mFaqListRequest.postRequest();
    }

    @Override
    public void releaseFooter() {
    }

    public static void refreshAdapter(HelpListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void showTip(HelpListFragment fragment, String tip) {
        fragment.showTipView(tip);
    }

    public static void appendItems(HelpListFragment fragment, List list) {
        fragment.addItems(list);
    }

    /**
     * Checked after appending, so true means the list held nothing before and the reply was empty
     * as well.
     */
    public static boolean isListEmpty(HelpListFragment fragment) {
        return fragment.isEmpty();
    }

}
