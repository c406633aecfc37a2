/*
 * Holds the pool singleton; the JVM creates INSTANCE once, when getInstance first touches this
 * class.
 */
package com.garnorio.ccpay.utils.threadpool;

/**
 * 初始化按需加载单例模式的持有者
 */
class PriorityThreadPoolHolder {
    public final static PriorityThreadPool INSTANCE = new PriorityThreadPool(null);
}
