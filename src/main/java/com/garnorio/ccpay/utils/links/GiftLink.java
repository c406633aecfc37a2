/*
 * Link type for gift_id tags built by LinkSpan.parseLink; clicking it does nothing.
 */
package com.garnorio.ccpay.utils.links;

import android.content.Context;

/**
 * Description: 游戏礼包
 */
public class GiftLink extends LinkSpan {

    public GiftLink(String label, String target, int start, int end) {
        super(label, target, start, end);
    }

    @Override
    public void onClick(Context context) {

    }
}
