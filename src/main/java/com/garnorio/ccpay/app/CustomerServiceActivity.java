/*
 * Hosts a ServiceWebFragment that loads the URL passed in the intent's "url" extra, and passes
 * activity results on to it. addFragments either takes over a fragment restored into the container
 * after recreation or creates one with the URL in its arguments and adds it. In both cases the
 * fragment is kept in a field so onActivityResult can forward results.
 */
package com.garnorio.ccpay.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.base.BaseLoadingFragmentActivity;
import com.garnorio.ccpay.page.ServiceWebFragment;
import com.garnorio.pay.sdk.help.R;

public class CustomerServiceActivity extends BaseLoadingFragmentActivity{

    private ServiceWebFragment webFragment;
    @Override
    public void addFragments() {
        super.addFragments();
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        // A restored fragment still has the arguments it was created with, so only the reference
        // is taken.
        if (restored instanceof ServiceWebFragment) {
            webFragment = (ServiceWebFragment) restored;
            return;
        }
        ServiceWebFragment fragment=new ServiceWebFragment();
        Bundle bundle = new Bundle();
        // The URL goes into the arguments bundle, which the fragment manager keeps with the
        // fragment across recreation.
        bundle.putString("url",getIntent().getStringExtra("url"));
        fragment.setArguments(bundle);
        fragment.attachHost(this);
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, fragment);
        fragmentTransaction.commit();
        webFragment=fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setTitle(R.string.lion_text_online_service);
    }

    @Override
    public void releaseViews() {

    }
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwarding is skipped while no fragment has been set up by addFragments.
        if (webFragment!=null){
            webFragment.onActivityResult(i, i2, intent);
        }
    }

}
