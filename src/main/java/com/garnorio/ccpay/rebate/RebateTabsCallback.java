/*
 * Builds the rebate pager's tabs from the flag list in the response. On success it inserts a "全部"
 * entry with type -1 at the front, then creates one GameRebateListFragment per entry carrying that
 * entry's type. The adapter, offscreen limit, tab titles and selection are then updated together,
 * so tab i and page i come from the same entry. On failure it calls reloadData on the pager
 * fragment.
 */
package com.garnorio.ccpay.rebate;

import java.util.ArrayList;
import java.util.List;

import com.garnorio.ccpay.bean.FlagBean;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

class RebateTabsCallback extends EmptyRequestListener {

    final RebatePagerFragment fragment;

    public RebateTabsCallback(RebatePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        RebatePagerFragment.reloadData(fragment);
    }

    @Override
    public void onSuccess(Object jsonBean) {
        super.onSuccess(jsonBean);
        // The response list is changed in place and index 0 becomes the added entry. So n flags
        // yield n+1 tabs and pages; for example, 3 flags give 4.
        List<FlagBean> list = (List<FlagBean>) ((MutablePair) jsonBean).second;

        FlagBean flagBean = new FlagBean();
        flagBean.name = "全部";
        flagBean.type = -1;
        list.add(0, flagBean);

        ArrayList<String> tabs = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            flagBean = list.get(i);
            tabs.add(flagBean.name);
            GameRebateListFragment rebateListFragment = new GameRebateListFragment();
            rebateListFragment.setType(flagBean.type);
            RebatePagerFragment.addFragment(fragment, rebateListFragment);
        }
        RebatePagerFragment.getRebateBean(fragment).notifyDataSetChanged();
        // Setting the offscreen limit to the fragment count keeps every tab's page alive once
        // created.
        RebatePagerFragment.getPager(fragment).setOffscreenPageLimit(
                RebatePagerFragment.getFragmentList(fragment).size());
        RebatePagerFragment.getTabWidget(fragment).setStringArray(
                tabs.toArray(new String[0]));
        fragment.setCurrentItem(0);
        RebatePagerFragment.setCurrentTab(fragment, 0);
        RebatePagerFragment.refreshPager(fragment);
    }

}
