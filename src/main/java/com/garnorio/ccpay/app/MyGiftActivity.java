package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.GameGiftFragment;
import com.garnorio.pay.sdk.welfare.R;

/**
 * 游戏礼包: hosts GameGiftFragment, the gift list of this game.
 */
public class MyGiftActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("游戏礼包");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof GameGiftFragment) {
            return;
        }
        GameGiftFragment fragment = new GameGiftFragment();
        fragment.attachHost(this);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
