package com.garnorio.ccpay.widget.reply;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.forum.post.ForumCommentPostTask;
import com.garnorio.ccpay.forum.post.PostTaskListener;
import com.garnorio.ccpay.sdk.SDK;
import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.comment.ReplyUserSpan;
import com.garnorio.ccpay.utils.comment.ReplyUserSpanSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The send button of a reply: it posts the input's text with the chosen photos as a comment on
 * the subject, then clears the input and hands the new floor to the reply source.
 */
public class ReplySendView extends TextView implements View.OnClickListener {

    private ReplyContentEditText contentEditText;
    private ReplyUserSpanSource replySource;
    private ReplyInputListener imgAction;
    private String subjectId;
    private boolean sending;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReplySendView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public ReplySendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setReplyContentEditText(ReplyContentEditText contentEditText) {
        this.contentEditText = contentEditText;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setOnReplyCommentAction(ReplyUserSpanSource replySource) {
        this.replySource = replySource;
    }

    public void setOnReplyImgAction(ReplyInputListener imgAction) {
        this.imgAction = imgAction;
    }

    @Override
    public void onClick(View v) {
        if (sending || contentEditText == null) {
            return;
        }
        final String text = contentEditText.getText().toString().trim();
        List<String> photos = imgAction != null ? imgAction.getPhotoPaths() : new ArrayList<String>();
        if (TextUtils.isEmpty(text) && photos.isEmpty()) {
            ToastUtils.showShortToast(getContext(), "请输入内容");
            return;
        }
        final ReplyUserSpan target = replySource != null && replySource.hasReplyTarget() ? replySource.getReplyUserSpan() : null;
        String content = target != null ? target + text : text;
        sending = true;
        setEnabled(false);
        new ForumCommentPostTask(subjectId, content, photos, new SendListener(text, target)).start2();
    }

    /**
     * The post task reports on its own thread; the results are carried over to the main thread.
     */
    private class SendListener implements PostTaskListener {
        private final String text;
        private final ReplyUserSpan target;

        SendListener(String text, ReplyUserSpan target) {
            this.text = text;
            this.target = target;
        }

        @Override
        public void onProgress(int uploadCount, int totalCount) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setText(uploadCount + "/" + totalCount);
                }
            });
        }

        @Override
        public void onSuccess(final Object obj) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (contentEditText != null) {
                        contentEditText.setText("");
                    }
                    CommentBean comment = null;
                    if (target != null) {
                        comment = new CommentBean();
                        comment.commentId = target.commentId;
                        comment.content = text;
                        comment.replyUserId = target.userId;
                        comment.replyUserName = target.userName;
                        comment.userId = SDK.getInstance().getUserId();
                        comment.userName = SDK.getInstance().getUserName();
                        comment.time = System.currentTimeMillis();
                    }
                    if (replySource != null) {
                        replySource.onComment(obj instanceof CommentFloorBean ? (CommentFloorBean) obj : null, comment);
                    }
                }
            });
        }

        @Override
        public void onFailure(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToast(getContext(), TextUtils.isEmpty(message) ? "发送失败" : message);
                }
            });
        }

        @Override
        public void onStart() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setText("发送中");
                }
            });
        }

        @Override
        public void onFinish() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sending = false;
                    setEnabled(true);
                    setText("发送");
                }
            });
        }
    }
}
