package com.garnorio.ccpay.app.user;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.coupon.GameCouponPagerFragment;
import com.garnorio.pay.sdk.user.R;

/**
 * 选择优惠券: the coupon tabs for an order. Extras: "filter_key" (the order's coupon filter),
 * "order_price" (double) and "coupon_code" (the coupon chosen so far). The chosen coupon comes
 * back as "coupon_code" and "order_price" (its discount) with RESULT_OK.
 */
public class GameCouponActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("选择优惠券");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        GameCouponPagerFragment fragment = restored instanceof GameCouponPagerFragment ? (GameCouponPagerFragment) restored : new GameCouponPagerFragment();
        fragment.setCouponArguments(getIntent().getStringExtra("filter_key"),
                getIntent().getDoubleExtra("order_price", 0), getIntent().getStringExtra("coupon_code"));
        fragment.attachHost(this);
        if (fragment == restored) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
