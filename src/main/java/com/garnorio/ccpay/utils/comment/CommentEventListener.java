package com.garnorio.ccpay.utils.comment;

/**
 * 回复动作（如 @某用户、引用某内容）：动作名、对象 id 与对象名。
 * 帖子详情以 onReplyAction 接收并转交，回复框以 insertText 把它写进输入内容；两者互为默认实现，实现方覆盖其一。
 */
public interface CommentEventListener {

    default void onReplyAction(String action, String id, String name) {
        insertText(action, id, name);
    }

    default void insertText(String action, String id, String name) {
        onReplyAction(action, id, name);
    }
}
