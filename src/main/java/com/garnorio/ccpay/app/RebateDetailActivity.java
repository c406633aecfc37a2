package com.garnorio.ccpay.app;

import androidx.activity.i_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;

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
        GameRebateDetailFragment fragment = new GameRebateDetailFragment();
        AppRebateInfo info = getIntent().getParcelableExtra("data");
        fragment.setRebate(info);
        fragment.attachHost(this);
        c0_2 fragmentManager = this.mFragmentManager;
        a_2 fragmentTransaction = i_2.f(fragmentManager, fragmentManager);
        fragmentTransaction.e(R.ViewIds.lion_layout_framelayout, fragment, null, 1);
        fragmentTransaction.g(false);
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
