package com.garnorio.ccpay.app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.dialog.LoadingDialog;
import com.garnorio.ccpay.sdk.event.ActivityFinishRegistry;
import com.garnorio.ccpay.sdk.event.Finishable;

/**
 * Root of the SDK activities. onCreate runs initConfig, sets getLayoutId as the content, then
 * initViews_BaseFragmentActivity, addFragments and initData. It also owns the blocking loading
 * dialog (showDlgLoading / closeDlgLoading). Open SDK pages are closed when the session ends (1010).
 */
public abstract class BaseDlgLoadingFragmentActivity extends FragmentActivity implements Finishable {

    protected Context mContext;
    protected FragmentManager mFragmentManager;
    protected Handler mHandler;
    private LoadingDialog mDlgLoading;

    public abstract int getLayoutId();

    public abstract void initViews_BaseFragmentActivity();

    public abstract void release_BaseDlgLoadingFragmentActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mFragmentManager = getSupportFragmentManager();
        mHandler = new Handler(Looper.getMainLooper());
        ActivityFinishRegistry.getInstance().register(this);
        // getLayoutId may depend on what initConfig reads from the intent.
        initConfig();
        setContentView(getLayoutId());
        initViews_BaseFragmentActivity();
        // The fragments exist before initData, which may hand them extras.
        addFragments();
        initData();
    }

    public void initConfig() {
    }

    public void addFragments() {
    }

    public void initData() {
    }

    public void post(Runnable runnable) {
        if (mHandler != null) {
            mHandler.post(runnable);
        }
    }

    public void showDlgLoading(String msg) {
        showDlgLoading(msg, false);
    }

    /**
     * Replaces any loading dialog already shown.
     */
    public void showDlgLoading(String msg, boolean cancelable) {
        closeDlgLoading();
        if (isFinishing()) {
            return;
        }
        mDlgLoading = new LoadingDialog(this, msg, cancelable);
        mDlgLoading.show();
    }

    public void closeDlgLoading() {
        if (mDlgLoading != null) {
            mDlgLoading.dismiss();
            mDlgLoading = null;
        }
    }

    @Override
    protected void onDestroy() {
        closeDlgLoading();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        release_BaseDlgLoadingFragmentActivity();
        ActivityFinishRegistry.getInstance().unregister(this);
        super.onDestroy();
    }
}
