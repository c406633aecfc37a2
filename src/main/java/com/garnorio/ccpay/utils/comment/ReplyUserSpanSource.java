package com.garnorio.ccpay.utils.comment;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;

/**
 * 回复框的回复目标来源：是否有回复目标、目标本身，以及发布后的回调。
 */
public interface ReplyUserSpanSource {
    boolean hasReplyTarget();

    ReplyUserSpan getReplyUserSpan();

    void onComment(CommentFloorBean floor, CommentBean comment);
}
