/*
 * Gives fragments a handler for posting runnables. initConfig creates it, and post and postDelayed
 * route through HandlerUtils. onDestroyView2 clears its messages, drops it and then calls
 * releaseContent.
 */
package com.garnorio.ccpay.page.base;

import android.os.Handler;
import android.os.Message;

import com.garnorio.ccpay.utils.HandlerUtils;
import com.garnorio.ccpay.utils.WeakHandler;

public abstract class BaseHandlerFragment extends BaseClickFragment {

    private Handler mHandler;

    public void handleMessage(Message message) {

    }

    @Override
    public final void onDestroyView2() {
        // Queued messages are cleared before the content is released; this method is final, so
        // subclasses take part through releaseContent.
        removeCallbacksAndMessages();
        releaseContent();
    }

    @Override
    public void initConfig() {
        super.initConfig();
        // 创建handler
        mHandler = new WeakHandler(this);
    }

    private final void removeCallbacksAndMessages() {
        HandlerUtils.removeAllMessages(mHandler);
        mHandler = null;
    }

    public final void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        HandlerUtils.postRunnableDelayed(mHandler, runnable, delayMillis);
    }

    public abstract void releaseContent();
}
