package com.garnorio.ccpay.app;

import androidx.activity.i_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;

import com.garnorio.ccpay.app.base.BaseDlgLoadingFragmentActivity;
import com.garnorio.ccpay.page.RebateFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 活动与返利活动类
 */
public class ActivityAndRebateActivity extends BaseDlgLoadingFragmentActivity {
    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initViews_BaseFragmentActivity() {
        RebateFragment rebateFragment = new RebateFragment();
        rebateFragment.attachHost(this);
        c0_2 fragmentManager = this.mFragmentManager;
        a_2 fragmentTransaction = i_2.f(fragmentManager, fragmentManager);
        fragmentTransaction.e(R.ViewIds.lion_layout_framelayout,rebateFragment,null,1);
        fragmentTransaction.g(false);
    }

    @Override
    public void release_BaseDlgLoadingFragmentActivity() {

    }
}
