/*
 * Shows one rebate record in a RebateDetailFragment and adds an apply-rebate text menu to the
 * action bar. The record id comes from the intent's "data" int extra and is handed to the
 * fragment, whether it was restored or newly made. The menu action needs the fragment's loaded
 * detail, whose gameId it passes when opening the game rebate page.
 */
package com.garnorio.ccpay.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.rebate.RebateDetailFragment;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ActivityNavigator;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.actionbar.menu.ActionbarMenuTextView;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 我的返利详情
 */
public class MyRebateDetailActivity extends BaseTitleFragmentActivity {
    private RebateDetailFragment rebateDetailFragment;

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
        setTitle("我的返利详情");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        // withId and attachHost below run on both paths, so a restored fragment also gets the
        // current intent's id and this activity as host.
        rebateDetailFragment = restored instanceof RebateDetailFragment ? (RebateDetailFragment) restored : new RebateDetailFragment();
        // Without the extra the id is 0.
        int data = getIntent().getIntExtra("data", 0);
        rebateDetailFragment.withId(data);
        rebateDetailFragment.attachHost(this);
        // Only a newly created fragment is added; adding the restored one again would stack two
        // copies in the container.
        if (rebateDetailFragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, rebateDetailFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }

    @Override
    public void onMenuAction(int viewId) {
        super.onMenuAction(viewId);
        // The press does nothing until the fragment has loaded its detail, since the game id comes
        // from that detail.
        if (rebateDetailFragment == null || rebateDetailFragment.getDetail() == null) {
            return;
        }

        // The SDK's numeric app id is turned into a string, and the detail's gameId goes in the
        // position where the list screen passes the app name.
        ActivityNavigator.openGameRebate(mContext, String.valueOf(SDK.getInstance().getAppId()),
                rebateDetailFragment.getDetail().gameId, 1);
    }
}
