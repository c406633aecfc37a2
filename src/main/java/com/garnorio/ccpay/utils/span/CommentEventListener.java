package com.garnorio.ccpay.utils.span;

/**
 * 点击楼层中的用户名：回复该用户。
 */
public interface CommentEventListener {
    void onFloorReply(String commentId, String userId, String userName);
}
