/*
 * Opens the reply dialog for a whole comment floor when its reply button is tapped, addressing the
 * floor's author.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.pay.sdk.community.R;

/**
 * 回复按钮点击监听
 */
class FloorReplyClickListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;
    final CommentFloorBean floor;

    public FloorReplyClickListener(CommunityCommentAdapter adapter, CommentFloorBean floor) {
        this.adapter = adapter;
        this.floor = floor;
    }

    @Override
    public void onClick(View v) {
        String title  = adapter.mContext.getString(R.string.lion_text_community_comment_floor, floor.floorNum);
        // Unlike FloorReplyCallback, the target name passed is the floor title string rather than
        // a user name, and the author flag is always true.
        CommunityCommentAdapter.showDialogFor(adapter, title, floor.commentId, floor.user.userId, adapter.mContext.getString(R.string.lion_text_community_comment_floor, floor.floorNum), true, floor.type);
    }
}
