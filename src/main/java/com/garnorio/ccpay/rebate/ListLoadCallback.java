/*
 * Handles the response to a follow-up page request for the rebate list. A response arriving after
 * the host is finishing is dropped. Otherwise the page is appended and the adapter refreshed, and
 * any page size other than 10 calls invokeRefreshAgain. Failures are ignored, and onFinish always
 * clears the loading flag.
 */
package com.garnorio.ccpay.rebate;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

import java.util.List;

class ListLoadCallback extends EmptyRequestListener {
    final RebateListFragment rebateListFragment;

    public ListLoadCallback(RebateListFragment rebateListFragment) {
        this.rebateListFragment =  rebateListFragment;
    }

    @Override
    public void onSuccess(Object object) {
        if (!RebateListFragment.isHostFinishing(rebateListFragment)) {
            // The result must be a MutablePair whose second element is the page of records;
            // anything else fails the cast.
            MutablePair<Boolean, List<RebateInfo>> pair2 = (MutablePair<Boolean, List<RebateInfo>>) object;
            List<RebateInfo> rebateInfos = (List<RebateInfo>) pair2.second;
            // 存储数据
            RebateListFragment.appendRebateList(rebateListFragment, rebateInfos);
            // 刷新adapter
            RebateListFragment.notifyAdapterChanged(rebateListFragment);
            // A page of exactly 10 changes nothing further; any other size, e.g. 7 or 0, calls
            // invokeRefreshAgain.
            if (10 != rebateInfos.size()) {
                RebateListFragment.invokeRefreshAgain(rebateListFragment);
            }
        }
    }

    @Override
    public void onFailure(int state, String message) {

    }

    @Override
    public void onFinish() {
        // Runs whether the request succeeded or failed, so the loading flag does not stay set.
        RebateListFragment.setLoading(rebateListFragment, false);
    }
}
