/*
 * Wraps a page in a LoadingLayout that switches between loading, content, error and message
 * states. onViewCreated attaches it at the view with getContainerId, and the layout calls back
 * into retry, which shows loading and runs loadData again. Every state method does nothing while
 * loadingLayout is null. releaseContent runs the subclass releaseViews before emptying and
 * dropping the layout.
 */
package com.garnorio.ccpay.page.base;

import android.view.View;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.LoadingAction;
import com.garnorio.ccpay.widget.LoadingLayout;

public abstract class LoadingFragment extends BaseHandlerFragment implements LoadingAction {

    protected LoadingLayout loadingLayout;

    public abstract void releaseViews();

    @Override
    public final void releaseContent() {
        releaseViews();
        if (loadingLayout != null) {
            loadingLayout.removeAllViews();
            loadingLayout = null;
        }
    }

    public int getContainerId() {
        // 0 means no container, so attachLoading inflates the layout but neither attaches it nor
        // sets this fragment as its action.
        return 0;
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        attachLoading(rootView, getContainerId());
    }
    
    public void showMessage(String msg) {
        showMessage(msg, -1);
    }

    public void showMessage(String msg, int type) {
        // type is not passed on; every field except the message is sent as -1.
        setLoadingInfo(-1, -1, msg, -1);
    }

    public void setLoadingState(int state) {
        if (loadingLayout != null) {
            loadingLayout.setLoadingState(state);
        }
    }

    public void showLoading() {
        setLoadingState(0);
    }

    public void showContent() {
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    public void showError() {
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    public void retry() {
        showLoading();
        // Loading is shown first, so the new request runs behind the loading view.
        loadData(activity);
    }

    public final void attachLoading(View content, int containerId) {
        loadingLayout = (LoadingLayout) ViewUtils.inflate(activity, R.layout.lion_layout_loading);
        if (containerId > 0) {
            loadingLayout.attachTo(content, containerId);
            loadingLayout.setOnLoadingAction(this);
        }
    }

    public void setLoadingInfo(int loading_type, int resId, String msg, int loadingResId) {
        if (loadingLayout != null) {
            loadingLayout.setLoadingInfo(loading_type, resId, msg, loadingResId);
        }
    }

    /**
     * Other names the pages use for showError, showContent and showMessage.
     */
    public void showLoadFail() {
        showError();
    }

    public void showLoadFailView() {
        showError();
    }

    public void showLoadErrorView() {
        showError();
    }

    public void hideLoading() {
        showContent();
    }

    public void hideLoadingLayout() {
        showContent();
    }

    public void showContentView() {
        showContent();
    }

    public void showNoMoreView() {
        showContent();
    }

    public void showNoData(String msg) {
        showMessage(msg);
    }

    public void showNoDataView(String msg) {
        showMessage(msg);
    }

    public void showTipView(String msg) {
        showMessage(msg);
    }

    public void showFailMessage(String msg) {
        showMessage(msg);
    }
}
