package com.garnorio.ccpay.utils.comment;

/**
 * 回复目标：被回复的评论与用户。
 */
public class ReplyUserSpan {
    public final String commentId;
    public final String userId;
    public final String userName;

    public ReplyUserSpan(String commentId, String userId, String userName) {
        this.commentId = commentId;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "回复 " + userName + "：";
    }
}
