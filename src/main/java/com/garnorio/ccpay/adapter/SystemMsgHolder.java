package com.garnorio.ccpay.adapter;

import android.widget.TextView;

/**
 * Item缓冲类
 */
class SystemMsgHolder {

    TextView titleView;
    TextView descView;
    TextView timeView;

    final SystemMsgAdapter2 owner;

    SystemMsgHolder(SystemMsgAdapter2 ownerIn) {

        owner = ownerIn;
    }
}
