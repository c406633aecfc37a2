package com.garnorio.ccpay.utils.callback;

/**
 * 评论列表中的事件（如回复某楼层），事件名、对象 id 与内容一并交出。
 */
public interface CommentEventListener extends com.garnorio.ccpay.utils.span.CommentEventListener {
    String EVENT_REPLY = "reply";

    void onCommentEvent(String eventName, String entityId, String content);

    /**
     * 点击楼层中的用户名，作为 "reply" 事件交出（对象为该楼层，内容为被回复的用户名）。
     */
    @Override
    default void onFloorReply(String commentId, String userId, String userName) {
        onCommentEvent(EVENT_REPLY, commentId, userName);
    }
}
