/*
 * Turns a tap on a reply row's text into a reply request for that reply's author, sent through the
 * FloorAdapter's listener when one is set.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.CommentBean;

/**
 * 回复点击监听
 */
class ReplyClickListener implements View.OnClickListener {
    final FloorAdapter adapter;
    final CommentBean item;

    public ReplyClickListener(FloorAdapter adapter, CommentBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A non-null tag makes this tap be ignored once: the tag is cleared and nothing is sent,
        // so the next tap goes through.
        if (v.getTag() != null) {
            v.setTag(null);
            return;
        }
        if (FloorAdapter.getCallback(adapter) != null) {
            FloorAdapter.getCallback(adapter).onFloorReply(item.commentId, item.userId, item.userName);
        }
    }
}
