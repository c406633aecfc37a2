package com.garnorio.ccpay.utils.callback;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;

/**
 * 评论发布成功后，新的楼层与回复交给评论列表。
 */
public interface CommentCallback {
    void onCommentReplied(CommentFloorBean floor, CommentBean comment);
}
