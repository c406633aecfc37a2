package com.garnorio.ccpay.utils.gametime;

import com.garnorio.ccpay.bean.UserConfig;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;

/**
 * 用户防沉迷配置加载完成：保存配置并开始本次游戏时长同步。
 */
class UserConfigLoadCallback extends EmptyRequestListener {
    final SyncGameTimeHelper helper;

    public UserConfigLoadCallback(SyncGameTimeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object data) {
        super.onSuccess(data);
        SyncGameTimeHelper.setUserConfig(helper, (UserConfig) ((MutablePair) data).second);
        helper.syncGameTime();
    }
}
