/*
 * Forwards a click to onDebouncedClick only if 1000 ms have passed since the last forwarded one.
 * lastClickTime is static, so all instances share it: after a click at 5000, any debounced click
 * before 6000 is dropped.
 */
package com.garnorio.ccpay.listener;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private static long lastClickTime = 0;
    private static final long INTERVAL = 1000; // 1秒

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= INTERVAL) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
