package com.garnorio.ccpay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List footer: shows a spinner and "加载中..." while the next page loads, and nothing otherwise.
 */
public class FooterView extends LinearLayout {

    private boolean loading;

    public FooterView(Context context) {
        super(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(loading ? "加载中..." : "");
            }
            child.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
