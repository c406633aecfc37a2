/*
 * Handles the FAQ list reply for HelpListFragment. It appends the returned items, refreshes the
 * adapter and shows the load-more footer when exactly 10 came back. It then shows a notice tip if
 * the list is still empty, or the no-more view otherwise. On failure it shows the error view and a
 * short toast of the message.
 */
package com.garnorio.ccpay.page;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.pay.sdk.help.R;

import java.util.List;

class HelpListCallback extends EmptyRequestListener {
    private final HelpListFragment fragment;

    public HelpListCallback(HelpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        List data = (List) ((MutablePair) o).second;
        HelpListFragment.appendItems(fragment, data);
        HelpListFragment.refreshAdapter(fragment);
        // 设置只有10条时才可以加载更多
        if (10 == data.size()) {
            HelpListFragment.showLoadMore(fragment);
        }

        if (HelpListFragment.isListEmpty(fragment)) {
            HelpListFragment.showTip(fragment, fragment.getString(R.string.lion_text_help_notice));
        } else {
            HelpListFragment.showNoMore(fragment);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        HelpListFragment.showLoadError(fragment);
        ToastUtils.showShortToast(HelpListFragment.getActivity(fragment), msg);
    }
}
