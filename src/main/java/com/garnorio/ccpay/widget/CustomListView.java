package com.garnorio.ccpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView that keeps its scroll gestures from the parents while its action is enabled.
 */
public class CustomListView extends ListView {

    private CustomListViewAction customListViewAction;

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomListViewAction(CustomListViewAction action) {
        customListViewAction = action;
    }

    /**
     * True once the list has an adapter and has been laid out.
     */
    public boolean isReady() {
        return getAdapter() != null && isLaidOut();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (customListViewAction != null && customListViewAction.isActionEnabled() && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
