package com.garnorio.ccpay.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.GiftDetailFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 礼包详情: hosts GiftDetailFragment for the "gift_id" extra.
 */
public class GiftDetailActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("礼包详情");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        GiftDetailFragment fragment = restored instanceof GiftDetailFragment ? (GiftDetailFragment) restored : new GiftDetailFragment();
        fragment.setGiftId(getIntent().getStringExtra("gift_id"));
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
