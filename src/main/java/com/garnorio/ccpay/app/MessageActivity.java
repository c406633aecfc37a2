package com.garnorio.ccpay.app;

import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.MessagePagerFragment;

/**
 * 消息中心: activity messages and the replies to the user's feedback, in tabs.
 */
public class MessageActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle("消息中心");
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        if (mFragmentManager.findFragmentById(R.id.lion_layout_framelayout) instanceof MessagePagerFragment) {
            return;
        }
        MessagePagerFragment fragment = new MessagePagerFragment();
        fragment.attachHost(this);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
