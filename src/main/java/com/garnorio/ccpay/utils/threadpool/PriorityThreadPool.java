/*
 * Lazily created singleton, reached through getInstance, that runs tasks on ThreadPoolExecutors
 * backed by a PriorityBlockingQueue. execute stamps each task with the current time, wraps it in a
 * PriorityRunnable and submits it to bkgExecutor, which has a fixed size of two. Because the queue
 * is unbounded, that executor never grows past two threads and never rejects for capacity.
 */
package com.garnorio.ccpay.utils.threadpool;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 基于ThreadPoolExecutor实现的优先级线程池，依据PriorityRunnable实现的优先级比较控制task的执行顺序
 */
public class PriorityThreadPool {
    public PriorityThreadPool(PoolConstructorToken token) {
        this();
    }

    private PriorityThreadPool(){
        PriorityBlockingQueue priorityBlockingQueue = new PriorityBlockingQueue();
        int count = computePoolSize();
        this.uiExecutor = new ThreadPoolExecutor(count, count,
                1L, TimeUnit.SECONDS, priorityBlockingQueue,
                new PriorityThreadFactory(true));
        this.bkgExecutor = new ThreadPoolExecutor(2, 2, 1L, TimeUnit.SECONDS, priorityBlockingQueue,
                new PriorityThreadFactory(false));
    }

    public static PriorityThreadPool getInstance(){
        return PriorityThreadPoolHolder.INSTANCE;
    }

    private int computePoolSize() {
        // Half the processor count, with a minimum of 2: 8 cores give 4, and 2 or 3 cores give 2.
        return Math.max(2, Runtime.getRuntime().availableProcessors() / 2);
    }

    /**
     * 将执行任务包装为PriorityRunnable，然后提交给线程池执行
     */
    public void execute(Runnable task) {
        PriorityRunnable priorityRunnable = new PriorityRunnable(task);
        priorityRunnable.setEnqueueTime(System.currentTimeMillis());
        // The first two tasks go straight to newly started threads without passing through the
        // queue, so priority ordering applies only to tasks that have to wait.
        bkgExecutor.execute(priorityRunnable);
    }

    private ThreadPoolExecutor uiExecutor;
    private ThreadPoolExecutor bkgExecutor;
}
