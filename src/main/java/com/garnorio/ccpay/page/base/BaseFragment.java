package com.garnorio.ccpay.page.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Root of the SDK pages. onCreateView inflates getLayoutId and runs initConfig, initViews,
 * onViewCreated(View) and initData in that order. The first time the page is shown, lazyLoad runs
 * loadData once and then onFirstShow.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host, under the three names the pages use for it.
     */
    protected Activity activity;
    protected Activity mActivity;
    protected Context mContext;

    private boolean viewCreated;
    private boolean loaded;

    public abstract int getLayoutId();

    public void attachHost(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
            mActivity = activity;
        }
    }

    public void setContext(Context context) {
        attachHost(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (activity == null) {
            attachHost(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // The handler is built in initConfig, so it comes before the views.
        initConfig();
        initViews(rootView);
        onViewCreated(rootView);
        initData();
        viewCreated = true;
        return rootView;
    }

    public void initConfig() {
    }

    public void initViews(View rootView) {
    }

    public void onViewCreated(View rootView) {
    }

    public void initData() {
    }

    public void loadData(Context context) {
    }

    /**
     * Loads the page once, the first time it is shown.
     */
    public void lazyLoad(Context context) {
        if (viewCreated && !loaded) {
            loaded = true;
            loadData(context);
            onFirstShow();
        }
    }

    public void onFirstShow() {
    }

    public void refresh() {
        if (viewCreated) {
            loadData(activity);
        }
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    private boolean isShownToUser() {
        return viewCreated && getUserVisibleHint() && !isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShownToUser()) {
            if (loaded) {
                onPageResume();
            }
            lazyLoad(activity);
            onVisibleChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isResumed()) {
            if (isVisibleToUser) {
                lazyLoad(activity);
            }
            onVisibleChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated && isResumed()) {
            if (!hidden) {
                lazyLoad(activity);
            }
            onVisibleChanged(!hidden);
        }
    }

    public void onVisibleChanged(boolean visible) {
        onVisibilityChanged(visible);
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onPageResume() {
    }

    public boolean isFinishing() {
        return activity == null || activity.isFinishing() || !isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        onDestroyView2();
    }

    public void onDestroyView2() {
    }
}
