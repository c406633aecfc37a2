/*
 * Touch listener tied to the login dialog and its saved-account list. It returns false on every
 * event, so it never consumes a touch and the view's own touch and click handling still runs.
 */
package com.garnorio.ccpay.dialog;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.garnorio.ccpay.widget.MoreAccountLayout;

/**
 * 账号列表容器触摸监听，不消费事件
 */

class LayoutTouchListener implements View.OnTouchListener {

    private LoginDialog owner;
    private MoreAccountLayout moreAccountLayout;

    public LayoutTouchListener(LoginDialog dialog, MoreAccountLayout layout) {
        owner = dialog;
        moreAccountLayout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Rect rect = new Rect();
        moreAccountLayout.getGlobalVisibleRect(rect);
        return false;
    }
}
