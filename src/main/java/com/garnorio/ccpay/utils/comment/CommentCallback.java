package com.garnorio.ccpay.utils.comment;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;

/**
 * 帖子详情收到新回复。
 */
public interface CommentCallback {
    void onReplyAdded(CommentFloorBean floor, CommentBean comment);
}
