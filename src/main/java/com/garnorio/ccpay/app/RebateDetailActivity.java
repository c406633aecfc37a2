/*
 * Shows a game's rebate details in a GameRebateDetailFragment. The AppRebateInfo parcel from the
 * intent's "data" extra is given to the fragment, whether restored after recreation or newly
 * created, and only a new fragment is added to the container.
 */
package com.garnorio.ccpay.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.rebate.GameRebateDetailFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 返利详情
 */
public class RebateDetailActivity extends BaseTitleFragmentActivity {
    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("返利详情");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        // A fragment the manager restored into the container is reused rather than replaced.
        GameRebateDetailFragment fragment = restored instanceof GameRebateDetailFragment ? (GameRebateDetailFragment) restored : new GameRebateDetailFragment();
        // Without the extra this is null, and null is what setRebate receives.
        AppRebateInfo info = getIntent().getParcelableExtra("data");
        fragment.setRebate(info);
        fragment.attachHost(this);
        // The restored fragment is already in the container, so adding it again would duplicate
        // it.
        if (fragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
