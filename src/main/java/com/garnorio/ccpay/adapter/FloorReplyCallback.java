/*
 * Relays a reply request from a name inside a comment floor to
 * CommunityCommentAdapter.showDialogFor, titled with the floor number.
 */
package com.garnorio.ccpay.adapter;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.utils.span.CommentEventListener;
import com.garnorio.pay.sdk.community.R;

/**
 * 楼回复交互
 */
class FloorReplyCallback implements CommentEventListener {
    final CommunityCommentAdapter adapter;
    final CommentFloorBean floor;

    public FloorReplyCallback(CommunityCommentAdapter adapter, CommentFloorBean floor) {
        this.adapter = adapter;
        this.floor = floor;
    }

    @Override
    public void onFloorReply(String targetId, String targetUid, String targetName) {
        String floorTitle = adapter.mContext.getString(R.string.lion_text_community_comment_floor, floor.floorNum);
        // The flag is true only when the target user is the floor's own author; targetUid must not
        // be null, since equals is called on it.
        CommunityCommentAdapter.showDialogFor(adapter, floorTitle, floor.commentId, targetUid, targetName, targetUid.equals(floor.user.userId), floor.type);
    }
}
