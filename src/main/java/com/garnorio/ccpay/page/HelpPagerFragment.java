package com.garnorio.ccpay.page;

import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.R;

/**
 * 帮助中心: the common questions, and the feedback form.
 */
public class HelpPagerFragment extends TabPagerFragment {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_tab_viewpager;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"常见问题", "意见反馈"};
    }

    @Override
    public void addFragments() {
        // Same order as getTabTitles.
        addFragment(new HelpListFragment());
        addFragment(new FeedbackFragment());
    }

    @Override
    public void releaseTabs() {
    }
}
