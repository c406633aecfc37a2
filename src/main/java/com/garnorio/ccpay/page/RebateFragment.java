/*
 * Rebate centre screen with two tabs: a RebatePagerFragment and a PagedListFragment, titled in
 * that order. initViews styles the action bar with a listener, a fixed colour and a text menu
 * item. The static getters let helper classes reach the host activity.
 */
package com.garnorio.ccpay.page;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.page.base.TabPagerFragment;
import com.garnorio.ccpay.rebate.RebatePagerFragment;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.actionbar.ActionbarNormalLayout;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 个人中心返利主界面
 */
public class RebateFragment extends TabPagerFragment {

    /**
     * These static getters, and the two further ones at the end of the class, all return the same
     * inherited activity field.
     */
    public static Activity getActivity(RebateFragment fragment) {
        return fragment.activity;
    }

    public static Activity getMenuActivity(RebateFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void releaseTabs() {
    }

    @Override
    public void addFragments() {
        // The order of addition matches the order of the titles in getTabTitles.
        addFragment(new RebatePagerFragment());
        addFragment(new PagedListFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_fragment_rebate_activity;
    }

    @Override
    public void initViews(View view) {
        // The base class sets up its views first. The action bar is then configured only when the
        // layout contains one.
        super.initViews(view);
        // 设置标题栏
        mActionbarBasic = view.findViewById(R.id.lion_actionbar);
        if (mActionbarBasic != null) {
            mActionbarBasic.setActionbarBasicAction(new ActionBarListener(this));
            mActionbarBasic.setBackgroundColor(0xffd33d3e);
            // The menu item is inflated from its own layout and added once the listener and colour
            // are set.
            ActionbarMenuTextView menuItem = (ActionbarMenuTextView) ViewUtils.inflate(activity, R.layout.lion_layout_actionbar_menu_text);
            menuItem.setText(R.string.lion_text_my_rebate);
            mActionbarBasic.addMenuItem(menuItem);
        }
    }

    @Override
    public String[] getTabTitles() {
        // There are two titles, rebates and then activities, one for each fragment added in
        // addFragments.
        return new String[]{"返利", "活动"};
    }

    private ActionbarNormalLayout mActionbarBasic;

    public static Activity getHostActivityForClose(RebateFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForMenu(RebateFragment fragment) {
        return fragment.activity;
    }
}
