package com.garnorio.ccpay.app.base;

import android.content.Context;
import android.os.Bundle;

import com.garnorio.ccpay.R;
import android.view.LayoutInflater;
import com.garnorio.ccpay.widget.LoadingLayout;

/**
 * Title page with a loading overlay over the view getAuthLayoutId names (none when it is 0).
 * loadData runs once the page is created; refreshLayout builds the page again.
 */
public abstract class BaseLoadingFragmentActivity extends BaseTitleFragmentActivity {

    private LoadingLayout loadingLayout;

    public abstract void initViews();

    public void releaseViews() {
    }

    public void initListeners() {
    }

    public void loadData(Context context) {
    }

    public int getAuthLayoutId() {
        return 0;
    }

    @Override
    public final void initViews_BaseTitleFragmentActivity() {
        initViews();
        initListeners();
        loadingLayout = null;
        int containerId = getAuthLayoutId();
        if (containerId > 0) {
            loadingLayout = (LoadingLayout) LayoutInflater.from(this).inflate(R.layout.lion_layout_loading, null);
            loadingLayout.attachTo(getWindow().getDecorView(), containerId);
            loadingLayout.showContent();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadData(mContext);
    }

    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setLoadingState(LoadingLayout.STATE_LOADING);
        }
    }

    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    /**
     * Builds the page again from getLayoutId, for when the state it depends on has changed.
     */
    public void refreshLayout() {
        releaseViews();
        CharSequence title = getTitle();
        setContentView(getLayoutId());
        initViews_BaseFragmentActivity();
        setTitle(title);
    }

    @Override
    public final void release_BaseTitleFragmentActivity() {
        releaseViews();
        loadingLayout = null;
    }
}
