package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.WelfarePagerFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 福利中心: gifts, rebates and activities of this game in tabs.
 */
public class WelfareActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("福利中心");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof WelfarePagerFragment) {
            return;
        }
        WelfarePagerFragment fragment = new WelfarePagerFragment();
        fragment.attachHost(this);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
