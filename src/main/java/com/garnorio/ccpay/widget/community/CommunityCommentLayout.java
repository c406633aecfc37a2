package com.garnorio.ccpay.widget.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.UserInfoBean;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.span.CommentEventListener;
import com.garnorio.pay.sdk.community.R;

/**
 * One floor of a subject's comments: the author's line and the floor number. Tapping the author
 * replies to that user through the listener.
 */
public class CommunityCommentLayout extends LinearLayout {

    private CommunitySubjectUserInfoLayout userInfoLayout;
    private TextView floorView;

    public CommunityCommentLayout(Context context) {
        super(context);
    }

    public CommunityCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The views are built on first use, since the header owner may have cleared them with
     * removeAllViews.
     */
    private void buildViews() {
        Context context = getContext();
        setOrientation(VERTICAL);
        int padding = DensityUtils.dip2px(context, 8);
        setPadding(padding, padding, padding, padding);
        userInfoLayout = new CommunitySubjectUserInfoLayout(context);
        floorView = new TextView(context);
        addView(userInfoLayout);
        addView(floorView);
    }

    public void setEntityCommentBean(final CommentFloorBean comment, final CommentEventListener listener) {
        if (userInfoLayout == null || userInfoLayout.getParent() != this) {
            removeAllViews();
            buildViews();
        }
        final UserInfoBean user = comment.user != null ? comment.user : new UserInfoBean();
        userInfoLayout.setCommunitySubjectUserInfo(user.userId, user.userIcon, user.userLevel, user.displayName,
                user.userTitle, user.userFlag, "", 0);
        floorView.setText(getContext().getString(R.string.lion_text_community_comment_floor, comment.floorNum));
        userInfoLayout.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFloorReply(comment.commentId, user.userId, user.displayName);
            }
        });
    }
}
