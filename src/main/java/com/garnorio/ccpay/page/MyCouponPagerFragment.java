package com.garnorio.ccpay.page;

import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.R;

/**
 * 我的礼券: the user's coupons, those still usable and those expired.
 */
public class MyCouponPagerFragment extends TabPagerFragment {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_tab_viewpager;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"未使用", "已过期"};
    }

    @Override
    public void addFragments() {
        // Same order as getTabTitles.
        addFragment(new UnusedCouponFragment());
        addFragment(new OverdueCouponFragment());
    }

    @Override
    public void releaseTabs() {
    }
}
