/*
 * Caches the title, reply and time TextViews of one system message row between binds.
 */
package com.garnorio.ccpay.adapter;

import android.widget.TextView;

/**
 * 系统消息数据绑定的view类
 *
 */
class SystemMsgViewHolder {

	// 反馈/回复标题
	TextView titleView;
	// 回复内容
	TextView descView;
	// 回复时间
	TextView timeView;

    final SystemMsgAdapter adapter;

    private SystemMsgViewHolder(SystemMsgAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The marker is ignored; it only gives the adapter a non-private constructor to call.
     */
    public SystemMsgViewHolder(SystemMsgAdapter adapter, ViewHolderMarker marker) {
        this(adapter);
    }
}
