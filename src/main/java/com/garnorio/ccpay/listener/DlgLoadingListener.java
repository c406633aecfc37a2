package com.garnorio.ccpay.listener;

/**
 * 实现者（页面）负责显示和关闭列表项操作期间的加载框，列表项（UserItemView）持有它。
 */
public interface DlgLoadingListener {
    void showDlgLoading(String msg);

    void closeDlgLoading();
}
