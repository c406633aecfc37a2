package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.listener.DlgLoadingListener;
import com.garnorio.ccpay.sdk.event.ActivityDestroyListener;
import com.garnorio.ccpay.sdk.event.ActivityLifecycleRegistry;

/**
 * A row of the user centre / user info page: its title (the layout's android:text) on the left and
 * a description set by the page on the right.
 */
public class UserItemView extends LinearLayout implements ActivityDestroyListener {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    protected TextView titleView;
    protected TextView descView;
    protected DlgLoadingListener dlgLoadingAction;

    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        descView = new TextView(context);
        descView.setGravity(Gravity.END);
        int textRes = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        if (textRes != 0) {
            titleView.setText(textRes);
        } else if (attrs != null && attrs.getAttributeValue(ANDROID_NS, "text") != null) {
            titleView.setText(attrs.getAttributeValue(ANDROID_NS, "text"));
        }
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(descView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ActivityLifecycleRegistry.getInstance().register(context, this);
        UserItemClickListener.attach(this);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public String getDesc() {
        return descView.getText().toString();
    }

    public void setOnDlgLoadingAction(DlgLoadingListener action) {
        dlgLoadingAction = action;
    }

    public DlgLoadingListener getDlgLoadingAction() {
        return dlgLoadingAction;
    }

    @Override
    public void onActivityDestroy() {
        dlgLoadingAction = null;
    }
}
