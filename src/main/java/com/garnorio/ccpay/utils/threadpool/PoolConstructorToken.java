package com.garnorio.ccpay.utils.threadpool;

/**
 * 用于让持有者类调用线程池构造方法的标记类型
 */
class PoolConstructorToken {
}
