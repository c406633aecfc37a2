/*
 * Lists the replies inside one comment floor, drawing each reply as one styled text: a clickable
 * author name, an optional reply word with a clickable target name, the body and a dimmer time.
 * Name spans and ReplyClickListener (through getCallback) both report to the CommentEventListener
 * given to the constructor, which recycle drops.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.utils.CommunityUtils;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.span.CommentEventListener;
import com.garnorio.ccpay.utils.span.CommentSpan;
import com.garnorio.ccpay.utils.span.TimeTextSpan;
import com.garnorio.ccpay.widget.reply.PostContentView;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 社区帖子楼层
 */
public class FloorAdapter extends BaseListAdapter {

    private CommentEventListener replyCallback;
    private float timeTextSize;
    private int replyColor;
    private int highlightColor;
    private float contentTextSize;
    private int mTextColor;

    public FloorAdapter(Context context, List items, CommentEventListener replyCallback) {
        super(context, items);
        this.replyCallback = replyCallback;
        // Sizes are converted to pixels once, 12 dp for the time and 15 dp for names, and reused
        // for every row.
        timeTextSize = DensityUtils.dip2px(context, 12.0F);
        replyColor = 0xFF0090FF;
        contentTextSize = DensityUtils.dip2px(context, 15.0F);
        // ARGB values: the 0x80 high byte gives the highlight half opacity, while 0xFF makes the
        // reply and text colors opaque.
        highlightColor = 0x80000000;
        mTextColor = 0xFF646464;
    }

    public static CommentEventListener getCallback(FloorAdapter adapter) {
        return adapter.replyCallback;
    }

    @Override
    public void recycle() {
        super.recycle();
        // ReplyClickListener checks for null, so row taps after recycle send nothing.
        replyCallback = null;
    }

    @Override
    public View newView(Context context, int i, View view) {
        return ViewUtils.inflate(mContext, R.layout.lion_activity_community_subject_floor_item_2);
    }

    @Override
    public void bindView(Context context, int i, View view) {
        CommentBean item = (CommentBean) items.get(i);
        PostContentView contentView = (PostContentView) view.findViewById(R.id.lion_activity_community_subject_floor_item_2_content);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // 自己的名字
        CommentSpan nameSpan = new CommentSpan(replyCallback, item.commentId, item.userId, item.userName, replyColor, contentTextSize, highlightColor);
        // With no reply target, the separator follows the name directly: "%-3s" pads ": " to three
        // characters, so a userName "abc" becomes "abc:  "; with a target, the reply word follows
        // instead.
        String nameStr = TextUtils.isEmpty(item.replyUserId) ? item.userName + String.format("%-3s", ": ") : item.userName;
        SpannableString nameSpanStr = new SpannableString(nameStr);
        nameSpanStr.setSpan(nameSpan, 0, nameSpanStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentBuilder.append(nameSpanStr);
        // A non-empty replyUserId adds the reply word and a second clickable span for the target
        // user, built with the same comment id.
        if (!TextUtils.isEmpty(item.replyUserId)) {
            contentBuilder.append(mContext.getString(R.string.lion_text_community_reply_str));
            CommentSpan replySpan = new CommentSpan(replyCallback, item.commentId, item.replyUserId, item.replyUserName, replyColor, contentTextSize, highlightColor);
            String replyStr = item.replyUserName + String.format("%-3s", ": ");
            SpannableString replySpanStr = new SpannableString(replyStr);
            replySpanStr.setSpan(replySpan, 0, replySpanStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.append(replySpanStr);
        }
        contentBuilder.append(item.content);
        // 时间
        String timeStr = String.format("%-3s%s", " ", CommunityUtils.formatTime(item.time));
        SpannableString timeSpanStr = new SpannableString(timeStr);
        TimeTextSpan timeTextSpan = new TimeTextSpan(mTextColor, timeTextSize);
        timeSpanStr.setSpan(timeTextSpan, 0, timeSpanStr.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        contentBuilder.append(timeSpanStr);
        contentView.setContent(contentBuilder);
        // The divider is hidden only on the last row.
        view.findViewById(R.id.lion_activity_community_subject_floor_item_2_line).setVisibility(i == getCount() - 1 ? View.GONE : View.VISIBLE);
        // A new listener per bind ties the tap to this row's item, because a reused view may be
        // rebound to another position.
        contentView.setOnClickListener(new ReplyClickListener(this, item));
    }
}
