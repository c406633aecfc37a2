/*
 * Receives the current wall-clock millis from TickDispatcher about once a minute.
 */
package com.garnorio.ccpay.utils.tick;

/**
 * 计时器
 */
public interface TickListener {

    void onTick(long time);
}
