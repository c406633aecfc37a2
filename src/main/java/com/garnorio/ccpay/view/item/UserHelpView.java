/*
 * User-center item that opens help on click and drops its click listener when the activity is
 * destroyed.
 */
package com.garnorio.ccpay.view.item;

import android.content.Context;
import android.util.AttributeSet;

public class UserHelpView extends UserItemView {

    public UserHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 注册点击事件
        setOnClickListener(new HelpClickListener(this));
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        // After this, clicks no longer reach the help listener.
        setOnClickListener(null);
    }
}
