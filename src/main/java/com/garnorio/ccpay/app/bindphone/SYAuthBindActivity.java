/*
 * Shows the phone-binding fragment in a single frame container and gives the actionbar a basic
 * background and a close icon instead of the back arrow. addFragments creates or reuses the
 * fragment and stores it. initData passes it the "tips_text" intent extra, and onActivityResult
 * forwards every result to it. Back presses and the back action go straight to the base class.
 */
package com.garnorio.ccpay.app.bindphone;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.PhoneBindFragment;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.StatusBarUtils;

/**
 * 描述：绑定手机号页面
 */
public class SYAuthBindActivity extends BaseTitleFragmentActivity {

    /**
     * Assigned only in addFragments; initData and onActivityResult do nothing with it while it is
     * null.
     */
    private PhoneBindFragment authBindFragment;

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initConfig() {
        super.initConfig();
        StatusBarUtils.initStatusBar(this);

    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {

    }

    @Override
    public void initData() {
        // An absent extra gives null, which the fragment receives as is.
        String tips_text = getIntent().getStringExtra("tips_text");
        if (authBindFragment != null) {
            authBindFragment.setTipsText(tips_text);
        }

        // Dereferenced without a check, so mActionbarBasic and its back button view must already
        // exist when initData runs; the same close icon is also set in addActionbarMenus.
        ImageView actionbarLeftButton = mActionbarBasic.findViewById(R.id.lion_layout_actionbar_back);
        actionbarLeftButton.setImageResource(R.drawable.lion_ic_big_close);
    }

    @Override
    public void addFragments() {
        super.addFragments();
        // After recreation the FragmentManager has already restored the old fragment into the
        // container, so it is reused instead of a second copy being added.
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        authBindFragment = restored instanceof PhoneBindFragment ? (PhoneBindFragment) restored : new PhoneBindFragment();
        // Only a freshly created fragment reaches the transaction below; a restored one is already
        // attached.
        if (authBindFragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, authBindFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void addActionbarMenus() {
        super.addActionbarMenus();
        mActionbarBasic.setBackgroundColor(mContext.getResources().getColor(R.color.lion_common_basic_bg));
        ImageView actionbarLeftButton = mActionbarBasic.findViewById(R.id.lion_layout_actionbar_back);
        actionbarLeftButton.setImageResource(R.drawable.lion_ic_big_close);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onBackAction() {
        super.onBackAction();

    }


    @Override
    public void release_BaseTitleFragmentActivity() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the fragment sees the outcome of activities it launched through
        // this activity.
        if (authBindFragment != null) {
            authBindFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
