package com.garnorio.ccpay.app;

import androidx.lifecycle.Lifecycle;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.bean.detail.DetailBean;
import com.garnorio.ccpay.bean.detail.ListBean;
import com.garnorio.ccpay.bean.detail.SummaryBean;
import com.garnorio.ccpay.community.detail.CommentListFragment;
import com.garnorio.ccpay.community.detail.PlateNoticeFragment;
import com.garnorio.ccpay.community.detail.SubjectDetailFragment;
import com.garnorio.ccpay.loader.AccountPageLoader;
import com.garnorio.ccpay.loader.CouponPageLoader;
import com.garnorio.ccpay.loader.OrderPageLoader;
import com.garnorio.ccpay.net.EmptyRequestListener;
import com.garnorio.ccpay.net.MutablePair;
import com.garnorio.ccpay.reply.ReplyFragment;
import com.garnorio.ccpay.utils.comment.ReplyUserSpan;
import com.garnorio.ccpay.utils.comment.ReplyUserSpanSource;
import com.garnorio.ccpay.utils.ToastUtils;

/**
 * 社区: the plate of the extra "plate_id" (PlateNoticeFragment, filled by CouponPageLoader with its
 * first subjects and notices) or the subject of the extra "subject_id" (SubjectDetailFragment,
 * filled by OrderPageLoader with the subject and its first comments) or the floor of the extra "entity_id"
 * (CommentListFragment, filled by AccountPageLoader with the comment and its first replies); the extra "title" names it.
 * A subject has the reply bar (ReplyFragment) at its foot.
 */
public class CommunityActivity extends BaseTitleFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initData() {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
        String plateId = getIntent().getStringExtra("plate_id");
        showDlgLoading("加载中...");
        if (plateId != null) {
            new CouponPageLoader(this, plateId, new PageListener()).postRequest();
        } else if (getIntent().getStringExtra("entity_id") != null) {
            new AccountPageLoader(this, getIntent().getStringExtra("entity_id"), new PageListener()).postRequest();
        } else {
            new OrderPageLoader(this, getIntent().getStringExtra("subject_id"), new PageListener()).postRequest();
        }
    }

    private class PageListener extends EmptyRequestListener {

        @Override
        public void onSuccess(Object result) {
            Object page = ((MutablePair) result).second;
            if (page instanceof ListBean) {
                PlateNoticeFragment fragment = new PlateNoticeFragment();
                fragment.setParams(getIntent().getStringExtra("plate_id"), "");
                fragment.addData(((ListBean) page).first, ((ListBean) page).second);
                mFragmentManager.beginTransaction().add(R.id.lion_layout_framelayout, fragment).commitAllowingStateLoss();
            } else if (page instanceof DetailBean) {
                CommentListFragment fragment = new CommentListFragment();
                fragment.setEntityId(getIntent().getStringExtra("entity_id"));
                fragment.setEntityAndComments(((DetailBean) page).account, ((DetailBean) page).items);
                mFragmentManager.beginTransaction().add(R.id.lion_layout_framelayout, fragment).commitAllowingStateLoss();
            } else {
                SubjectDetailFragment fragment = new SubjectDetailFragment();
                fragment.addItemsWithId(((SummaryBean) page).records, getIntent().getStringExtra("subject_id"));
                // Its header binds the subject when it first shows: it gets the subject before the page resumes.
                mFragmentManager.beginTransaction().add(R.id.lion_layout_framelayout, fragment)
                        .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
                fragment.setHeaderInfo(((SummaryBean) page).info);
                mFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
                // The reply bar under the subject (its list keeps 50dp free for it): a sent comment becomes a new floor.
                ReplyFragment reply = new ReplyFragment();
                reply.setSubjectId(getIntent().getStringExtra("subject_id"));
                reply.setOnReplyCommentAction(new SubjectReplies(fragment));
                fragment.setReplyListener(reply);
                mFragmentManager.beginTransaction().add(R.id.lion_layout_framelayout, reply).commitAllowingStateLoss();
            }
        }

        @Override
        public void onFailure(int code, String message) {
            ToastUtils.showShortToast(mContext, message);
        }

        @Override
        public void onFinish() {
            closeDlgLoading();
        }
    }

    private static class SubjectReplies implements ReplyUserSpanSource {
        private final SubjectDetailFragment subject;

        SubjectReplies(SubjectDetailFragment subject) {
            this.subject = subject;
        }

        @Override
        public boolean hasReplyTarget() {
            return false;
        }

        @Override
        public ReplyUserSpan getReplyUserSpan() {
            return null;
        }

        @Override
        public void onComment(CommentFloorBean floor, CommentBean comment) {
            subject.onReplyAdded(floor, comment);
        }
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
    }
}
