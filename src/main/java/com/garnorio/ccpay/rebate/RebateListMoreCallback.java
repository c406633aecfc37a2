/*
 * Handles a later page of the rebate list. It appends the items, refreshes the adapter and removes
 * the load-more footer once a page comes back short. onFinish clears the footer-loading flag so
 * onLoadMore can request again.
 */
package com.garnorio.ccpay.rebate;

import java.util.List;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class RebateListMoreCallback extends EmptyRequestListener
{
    final GameRebateListFragment fragment;

    public RebateListMoreCallback(GameRebateListFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSuccess(Object obj)
    {
        // If the activity is finishing the page is dropped, but onFinish still clears the loading
        // flag.
        if(GameRebateListFragment.isFinishingActivity(fragment))
            return;
        MutablePair appRebateInfoPair2 = (MutablePair)obj;
        GameRebateListFragment.appendItems(fragment, (List)appRebateInfoPair2.second);
        GameRebateListFragment.refreshAdapter(fragment);
        // Any page size other than 10 counts as the last page. For example, 4 items remove the
        // footer, and 10 items keep it for another load.
        if(10 != ((List)appRebateInfoPair2.second).size())
            GameRebateListFragment.showLoadError(fragment);
    }

    public void onFailure(int code, String msg)
    {
        // A failed page shows the load-failure view for the whole fragment.
        GameRebateListFragment.hideLoading(fragment);
    }

    public void onFinish()
    {
        super.onFinish();
        // Without this reset, the isFooterLoading check in onLoadMore would block every later
        // page.
        GameRebateListFragment.setLoading(fragment, false);
    }
}
