/*
 * Hosts one RebateFragment in the frame-layout container of its layout, creating and adding it
 * only when the container is empty, so a fragment the manager restored after recreation is kept.
 */
package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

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
        // Without this check a recreated activity would add a second RebateFragment on top of the
        // restored one.
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof RebateFragment) {
            return;
        }
        RebateFragment rebateFragment = new RebateFragment();
        rebateFragment.attachHost(this);
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, rebateFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseDlgLoadingFragmentActivity() {

    }
}
