/*
 * Wraps a Runnable so it can be ordered in a PriorityBlockingQueue: lower mPriority sorts first,
 * and for equal priorities the earlier enqueueTime sorts first. mPriority is fixed at 5 with no
 * setter, so in practice only the enqueue time decides the order. Running the wrapper lowers the
 * current thread to background priority, then runs the wrapped task on that thread.
 */
package com.garnorio.ccpay.utils.threadpool;

import android.os.Process;

public class PriorityRunnable implements Comparable, Runnable {
    private Runnable task;

    private int mPriority = 5;

    private long enqueueTime;

    public PriorityRunnable(Runnable task){
        this.task = task;
    }

    public int comparePriorityAndTime(PriorityRunnable another) {
        // 先判断优先级之间的大小关系
        int result;
        int thisPriority = this.mPriority;
        int anotherPriority = another.mPriority;
        if (thisPriority < anotherPriority) {
            result = -1;
        } else if (thisPriority > anotherPriority) {
            result = 1;
        } else if (this.enqueueTime < another.enqueueTime) {
            result = -1;
        } else if (this.enqueueTime > another.enqueueTime) {
            result = 1;
        } else {
            // Tasks stamped in the same millisecond compare as equal, and PriorityBlockingQueue
            // gives no order among equal elements.
            result = 0;
        }
        return result;
    }

    @Override
    public int compareTo(Object another) {
        return this.comparePriorityAndTime((PriorityRunnable)another);
    }

    public void setEnqueueTime(long time) {
        enqueueTime = time;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
