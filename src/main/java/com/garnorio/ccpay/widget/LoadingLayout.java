package com.garnorio.ccpay.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnorio.ccpay.R;

/**
 * Overlay laid over a page's content: loading, failure (tap to retry) or a message. showContent
 * hides it and uncovers the content.
 */
public class LoadingLayout extends FrameLayout implements View.OnClickListener {

    public static final int STATE_LOADING = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_MESSAGE = 2;
    public static final int STATE_CONTENT = 3;

    private View loadingView;
    private View failView;
    private View noDataView;
    private TextView noDataText;
    private LoadingAction loadingAction;
    private int loadingState = -1;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = findViewById(R.id.lion_loading_layout_loading);
        failView = findViewById(R.id.lion_loading_layout_fail);
        noDataView = findViewById(R.id.lion_loading_layout_nodata);
        noDataText = (TextView) findViewById(R.id.lion_loading_layout_nodata_tv);
        center(loadingView);
        center(failView);
        center(noDataView);
        failView.setOnClickListener(this);
        setBackgroundColor(Color.WHITE);
        // The overlay takes the touches while it covers the content.
        setClickable(true);
        setLoadingState(STATE_LOADING);
    }

    private static void center(View view) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = android.view.Gravity.CENTER;
        view.setLayoutParams(params);
    }

    /**
     * Lays this overlay over the view with the given id inside content (or over content itself).
     * The target is wrapped in a FrameLayout that takes its place and its layout params.
     */
    public void attachTo(View content, int containerId) {
        View target = content.getId() == containerId ? content : content.findViewById(containerId);
        if (target == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            if (target instanceof ViewGroup) {
                ((ViewGroup) target).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout wrapper = new FrameLayout(getContext());
        wrapper.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wrapper.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, targetParams);
    }

    public void setOnLoadingAction(LoadingAction action) {
        loadingAction = action;
    }

    public int getLoadingState() {
        return loadingState;
    }

    public void setLoadingState(int state) {
        loadingState = state;
        setVisibility(state == STATE_CONTENT ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        failView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
        noDataView.setVisibility(state == STATE_MESSAGE ? View.VISIBLE : View.GONE);
    }

    public void showContent() {
        setLoadingState(STATE_CONTENT);
    }

    public void showError() {
        setLoadingState(STATE_ERROR);
    }

    /**
     * Shows a message with an optional icon above it. A loading_type of 0 or more picks that state
     * instead of the message; loadingResId, when set, is shown while loading.
     */
    public void setLoadingInfo(int loadingType, int resId, String msg, int loadingResId) {
        noDataText.setText(TextUtils.isEmpty(msg) ? "" : msg);
        noDataText.setCompoundDrawablesWithIntrinsicBounds(0, resId > 0 ? resId : 0, 0, 0);
        if (loadingResId > 0) {
            loadingView.setBackgroundResource(loadingResId);
        }
        setLoadingState(loadingType >= 0 ? loadingType : STATE_MESSAGE);
    }

    @Override
    public void onClick(View view) {
        if (view == failView && loadingAction != null) {
            loadingAction.retry();
        }
    }
}
