package com.garnorio.ccpay.utils.gametime;

/**
 * 悬浮窗上的剩余游戏时间显示与关闭。
 */
public interface GameTimeListener {
    void onShowFWRemainGameTime();

    void onCloseFWRemainGameTime();
}
