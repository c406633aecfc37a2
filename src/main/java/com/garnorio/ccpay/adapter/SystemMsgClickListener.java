/*
 * On tap, reports the message's title and url to StatisticsUtils.onSystemMsgClick using the
 * adapter's mContext; the url is passed as both of the last two arguments.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.MsgBean;
import com.garnorio.ccpay.utils.launcher.StatisticsUtils;

/**
 * 系统消息Item点击事件监听器
 */
class SystemMsgClickListener implements View.OnClickListener {

    final MsgListAdapter owner;
    final MsgBean message;

    public SystemMsgClickListener(MsgListAdapter owner, MsgBean message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        StatisticsUtils.onSystemMsgClick(owner.mContext, message.title, message.url, message.url);
    }
}
