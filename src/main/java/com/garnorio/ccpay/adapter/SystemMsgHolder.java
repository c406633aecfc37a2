/*
 * Caches one message row's three TextViews; MsgListAdapter fills them on the row's first bind.
 */
package com.garnorio.ccpay.adapter;

import android.widget.TextView;

/**
 * Item缓冲类
 */
class SystemMsgHolder {

    TextView titleView;
    TextView descView;
    TextView timeView;

    final MsgListAdapter owner;

    SystemMsgHolder(MsgListAdapter ownerIn) {

        owner = ownerIn;
    }
}
