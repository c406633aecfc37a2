package com.garnorio.ccpay.page;

import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.R;

/**
 * 消息中心: the activity messages, and the replies to the user's feedback.
 */
public class MessagePagerFragment extends TabPagerFragment {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_tab_viewpager;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"活动消息", "客服回复"};
    }

    @Override
    public void addFragments() {
        // Same order as getTabTitles.
        addFragment(new MsgListFragment());
        addFragment(new SystemMsgFragment());
    }

    @Override
    public void releaseTabs() {
    }
}
