/*
 * Hosts the phone-binding QR-code fragment in a single frame container and styles the actionbar
 * with a basic background and a close icon in place of the back arrow. addFragments creates or
 * reuses the fragment and keeps it in a field. initData hands the "tips_text" intent extra to that
 * fragment, and onActivityResult forwards every result to it.
 */
package com.garnorio.ccpay.app.bindphone;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.BindPhoneQrCodeFragment;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.StatusBarUtils;

/**
 * 绑定手机号的二维码页面
 */
public class BindPhoneQrCodeActivity extends BaseTitleFragmentActivity {

    /**
     * Assigned only in addFragments; initData and onActivityResult skip their work while it is
     * still null.
     */
    private BindPhoneQrCodeFragment qrCodeFragment;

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
        // A missing "tips_text" extra yields null, which is passed on to the fragment unchanged.
        String tips_text = getIntent().getStringExtra("tips_text");
        if (qrCodeFragment != null) {
            qrCodeFragment.setTipsText(tips_text);
        }
    }

    @Override
    public void addFragments() {
        super.addFragments();
        // After recreation the FragmentManager has already re-attached the old fragment to the
        // container, so looking it up by container id avoids adding a second copy.
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        qrCodeFragment = restored instanceof BindPhoneQrCodeFragment ? (BindPhoneQrCodeFragment) restored : new BindPhoneQrCodeFragment();
        // A reused fragment is already attached, so no transaction is needed; a fragment of
        // another type found here is ignored and a new one is added over it.
        if (qrCodeFragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, qrCodeFragment);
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
    public void release_BaseTitleFragmentActivity() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the fragment react to results of activities started through this
        // activity.
        if (qrCodeFragment != null) {
            qrCodeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
