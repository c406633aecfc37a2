package com.garnorio.ccpay.utils.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 楼层回复中可点击的用户名：按给定颜色与字号显示，点击时回复该用户。
 */
public class CommentSpan extends ClickableSpan {
    private final CommentEventListener listener;
    private final String commentId;
    private final String userId;
    private final String userName;
    private final int color;
    private final float textSize;
    private final int highlightColor;

    public CommentSpan(CommentEventListener listener, String commentId, String userId, String userName,
                       int color, float textSize, int highlightColor) {
        this.listener = listener;
        this.commentId = commentId;
        this.userId = userId;
        this.userName = userName;
        this.color = color;
        this.textSize = textSize;
        this.highlightColor = highlightColor;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onFloorReply(commentId, userId, userName);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setTextSize(textSize);
        ds.bgColor = 0;
        ds.linkColor = highlightColor;
        ds.setUnderlineText(false);
    }
}
