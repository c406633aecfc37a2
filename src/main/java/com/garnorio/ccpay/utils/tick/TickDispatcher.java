/*
 * Singleton that, once its run method is first invoked, calls every registered TickListener with
 * the current time and then reschedules itself every minute through a Handler.
 */
package com.garnorio.ccpay.utils.tick;

import android.os.Handler;

import com.garnorio.ccpay.sdk.event.ListenerBase;

/**
 * 滴答分发
 */
public class TickDispatcher extends ListenerBase implements Runnable {

    private static TickDispatcher instance;

    private TickDispatcher() {}

    public static TickDispatcher getInstance() {
        synchronized (TickDispatcher.class) {
            if (instance == null) {
                instance = new TickDispatcher();
            }
        }
        return instance;
    }

    /**
     * Handler() binds to the looper of the thread that first calls getInstance, so that thread
     * must have one.
     */
    private Handler mHandler = new Handler();

    @Override
    public void run() {
        dispatchTick();
        // 一分钟后再次执行
        mHandler.postDelayed(this, 60 * 1000);
    }

    private void dispatchTick() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < listeners.size(); i++) {
            // Each listener is isolated: an exception is printed and the remaining listeners still
            // get the tick.
            try {
                ((TickListener) listeners.get(i)).onTick(now);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void addTickListener(TickListener listener) {
        addListener(listener);
    }

    public void removeTickListener(TickListener listener) {
        removeListener(listener);
    }
}
