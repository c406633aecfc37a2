package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.HelpPagerFragment;

/**
 * 帮助中心: the common questions and the feedback form, in tabs.
 */
public class HelpActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("帮助中心");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof HelpPagerFragment) {
            return;
        }
        HelpPagerFragment fragment = new HelpPagerFragment();
        fragment.attachHost(this);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
