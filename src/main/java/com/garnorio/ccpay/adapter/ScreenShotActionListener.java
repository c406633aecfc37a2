package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.bean.ScreenShotBean;

/**
 * Callbacks that ScreenShotAdapter's row listeners forward to: a row tap by position, and delete,
 * view and share with the screenshot's bean.
 */
public interface ScreenShotActionListener {
    /**
     * 点击每项
     */
    void onItemClick(int position);

    /**
     * 删除
     */
    void onItemDelete(ScreenShotBean bean);

    /**
     * 看图
     */
    void onItemView(ScreenShotBean bean);

    /**
     * 分享事件
     */
    void onItemShare(ScreenShotBean bean);
}
