/*
 * Handles the response to the first page or a refresh of the rebate list. Unless the activity is
 * finishing, it resets the empty state, replaces the stored list with the new page and refreshes
 * the adapter. Exactly 10 items calls invokeReload, and any other count calls invokeRefresh. An
 * empty list then shows the "暂无数据" message, and a non-empty one calls invokeRefreshData.
 */
package com.garnorio.ccpay.rebate;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class RecordListCallback extends EmptyRequestListener {
    final RebateListFragment rebateListFragment;

    public RecordListCallback(RebateListFragment rebateListFragment) {
        this.rebateListFragment =  rebateListFragment;
    }

    @Override
    public void onSuccess(Object object) {
        if (!RebateListFragment.isActivityFinishing(rebateListFragment)) {
            MutablePair<Boolean, List<RebateInfo>> pair2 = (MutablePair<Boolean, List<RebateInfo>>) object;
            List<RebateInfo> rebateInfos = (List<RebateInfo>) pair2.second;
            // The empty state is reset before the list is replaced, so an earlier "no data"
            // message is cleared.
            RebateListFragment.resetEmptyState(rebateListFragment);
            // 存储数据
            RebateListFragment.setRebateList(rebateListFragment, rebateInfos);
            // 刷新adapter
            RebateListFragment.notifyListChanged(rebateListFragment);
            // 计算是否有新数据
            if (10 == rebateInfos.size()) {
                // 可以继续加载更多
                RebateListFragment.invokeReload(rebateListFragment);
            } else {
                // 数据加载完成
                RebateListFragment.invokeRefresh(rebateListFragment);
            }
            // 判断数据是否为空
            if (RebateListFragment.isListEmpty(rebateListFragment)) {
                // Checks the fragment's stored list after the replacement, e.g. a response with 0
                // items leads here.
                RebateListFragment.showMessage(rebateListFragment, "暂无数据");
            } else {
                RebateListFragment.invokeRefreshData(rebateListFragment);
            }
        }
    }

    @Override
    public void onFailure(int state, String message) {
        // A failed request calls invokeLoadMore and leaves the stored list unchanged.
        RebateListFragment.invokeLoadMore(rebateListFragment);
    }
}
