/*
 * Handles the first page of the rebate list. It appends the returned items and refreshes the
 * adapter. A full page adds the load-more footer. It then shows either the content or the no-data
 * message.
 */
package com.garnorio.ccpay.rebate;

import java.util.List;

import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class RebateListLoadCallback extends EmptyRequestListener
{
    final GameRebateListFragment fragment;

    public RebateListLoadCallback(GameRebateListFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSuccess(Object obj)
    {
        // If the activity is finishing the response is dropped, and the list and views keep their
        // current state.
        if(GameRebateListFragment.isActivityDone(fragment))
            return;
        MutablePair appRebateInfoPair2 = (MutablePair)obj;
        GameRebateListFragment.setItems(fragment, (List)appRebateInfoPair2.second);
        GameRebateListFragment.notifyAdapter(fragment);
        // The page size is 10. Exactly 10 items means more pages may exist, so the load-more
        // footer is added. For example, 7 items add no footer.
        if(10 == ((List)appRebateInfoPair2.second).size())
            GameRebateListFragment.reloadList(fragment);
        // This check runs after the items are added, so an empty first page, which adds 0 items,
        // leads to the no-data view with its fixed message.
        if(GameRebateListFragment.isListEmpty(fragment))
        {
            GameRebateListFragment.showEmptyMessage(fragment, "\u6682\u65E0\u6570\u636E");
        } else
        {
            GameRebateListFragment.showFooter(fragment);
        }
    }

    public void onFailure(int code, String msg)
    {
        // A failed first load shows the load-failure view. No footer is added.
        GameRebateListFragment.hideFooter(fragment);
    }
}
