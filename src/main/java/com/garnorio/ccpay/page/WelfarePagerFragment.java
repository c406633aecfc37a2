package com.garnorio.ccpay.page;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.rebate.RebatePagerFragment;

/**
 * Welfare centre: the game's gifts, its rebates and its activities, one tab each.
 */
public class WelfarePagerFragment extends TabPagerFragment {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_tab_viewpager;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"礼包", "返利", "活动"};
    }

    @Override
    public void addFragments() {
        // Same order as getTabTitles.
        addFragment(new GameGiftFragment());
        addFragment(new RebatePagerFragment());
        addFragment(new PagedListFragment());
    }

    @Override
    public void releaseTabs() {
    }
}
