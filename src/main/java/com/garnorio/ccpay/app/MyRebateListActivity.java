/*
 * Lists the user's rebates in a RebateListFragment and adds an apply-rebate text menu to the
 * action bar. The fragment is created and added only when the container does not already hold one
 * restored after recreation. The menu opens the game rebate page for this app, passing the SDK's
 * app id and the app name read through PackageUtils.
 */
package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.base.BaseFragment;
import com.garnorio.ccpay.rebate.RebateListFragment;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.utils.PackageUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 我的返利列表
 */
public class MyRebateListActivity extends BaseTitleFragmentActivity {
    @Override
    public void addActionbarMenus() {
        ActionbarMenuTextView menuView = (ActionbarMenuTextView) ViewUtils.inflate(mContext, R.layout.lion_layout_actionbar_menu_text);
        menuView.setMenuItemId(R.id.lion_layout_actionbar_menu_text);
        menuView.setText(R.string.lion_text_apply_rebate);
        addMenuItem(menuView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("我的返利");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        // A restored list fragment is left in place; only a fresh one is created, attached and
        // added.
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof RebateListFragment) {
            return;
        }
        BaseFragment rebateListFragment = new RebateListFragment();
        rebateListFragment.attachHost(this);
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, rebateListFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }

    @Override
    public void onMenuAction(int viewId) {
        super.onMenuAction(viewId);
        // viewId is not checked, so every menu press opens the page. No loaded data is needed,
        // unlike the detail screen, so it opens at once.
        ActivityNavigator.openGameRebate(mContext, String.valueOf(SDK.getInstance().getAppId()),
                PackageUtils.getAppName(mContext), 1);
    }
}
