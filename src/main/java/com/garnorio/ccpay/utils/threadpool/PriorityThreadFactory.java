/*
 * Names each created thread by pool kind, PriorityUiThreadPool#n or PriorityBkgThreadPool#n, with
 * n counting up from 1 separately in each factory. The AtomicInteger keeps the numbers unique when
 * threads are requested concurrently.
 */
package com.garnorio.ccpay.utils.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class PriorityThreadFactory implements ThreadFactory {

    private AtomicInteger threadCounter = new AtomicInteger(1);
    private boolean isUiThread = false;
    public PriorityThreadFactory(boolean isUiThread){
        this.isUiThread = isUiThread;
    }

    @Override
    public Thread newThread(Runnable r) {
        if (isUiThread){
            return new Thread(r, "PriorityUiThreadPool#" + threadCounter.getAndIncrement());
        }
        return new Thread(r, "PriorityBkgThreadPool#" + threadCounter.getAndIncrement());
    }
}
