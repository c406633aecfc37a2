package com.garnorio.ccpay.app.user;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.MyCouponPagerFragment;

/**
 * 我的礼券: the user's coupons, usable and expired, in tabs.
 */
public class MyCouponActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("我的礼券");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof MyCouponPagerFragment) {
            return;
        }
        MyCouponPagerFragment fragment = new MyCouponPagerFragment();
        fragment.attachHost(this);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
