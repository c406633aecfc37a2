/*
 * Shows one comment floor: the floor's own comment sits in a list header, its replies are the list
 * items, and more replies load in pages of 10. Callers pass the floor and its first replies to
 * setEntityAndComments, then loadData fills the header and list and picks between the divider
 * lines and the no-comment view. Later pages go out through requestData and come back in
 * CommentPageCallback, which reaches this fragment's list methods through the static helpers.
 * Header comment events reach the setListener listener through CommentEventForwarder, and
 * releaseFooter drops every reference.
 */
package com.garnorio.ccpay.community.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.FloorAdapter;
import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.net.request.community.CommentListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.callback.CommentCallback;
import com.garnorio.ccpay.utils.callback.CommentEventListener;
import com.garnorio.ccpay.widget.community.CommunityCommentLayout;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：楼层列表
 */
public class CommentListFragment extends ListFooterFragment implements
        CommentCallback, CommentEventListener {

    /**
     * 实体bean
     */
    private CommentFloorBean entityComment;

    private CommunityCommentLayout commentLayout;

    /**
     * 评论列表
     */
    private List comments;

    private String entityId;

    private CommentEventListener listener;

    private View footerLine;

    /**
     * Package callbacks hold only a fragment reference and call its list methods through these
     * helpers; refreshData only unbinds the scroll listener, so no further pages are asked for.
     */
    public static CommentEventListener getListener(CommentListFragment fragment) {
        return fragment.listener;
    }

    public static void refreshData(CommentListFragment fragment) {
        fragment.unbindScroll();
    }

    public static void notifyAdapterChanged(CommentListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void appendComments(CommentListFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void setLoadingVisible(CommentListFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    @Override
    public void setupListView(ListView listView) {

        // Footers are a 0.5dp divider line, which the empty state shows or hides, then a 50dp
        // blank spacer below the last reply.
        footerLine = new View(mContext);
        footerLine.setBackgroundResource(R.color.lion_common_line);
        footerLine.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(mContext, 0.5f)));
        listView.addFooterView(footerLine);

        View footerView = new View(mContext);
        footerView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(mContext, 50)));
        listView.addFooterView(footerView);

        super.setupListView(listView);
        // The header's comment layout, line and no-comment view are found here, so they stay null
        // until this method has run.
        View headerView = ViewUtils.inflate(mContext, R.layout.lion_activity_community_subject_floor_item_1);
        commentLayout = (CommunityCommentLayout)headerView.findViewById(R.id.lion_layout_comment_item_content_layout);
        listView.addHeaderView(headerView);
        lineView = headerView.findViewById(R.id.lion_activity_community_subject_floor_item_1_line);
        noCommentView = headerView.findViewById(R.id.lion_activity_community_subject_floor_item_no_comment);

        listView.setDividerHeight(0);
    }

    private View lineView;
    private View noCommentView;

    @Override
    public BaseListAdapter createAdapter() {
        return new FloorAdapter(mContext, getItems(), this);
    }

    /**
     * Copies the list so the caller's later changes don't reach the fragment; a null list throws
     * here. Must run before loadData, which adds this copy to the items.
     */
    public void setEntityAndComments(CommentFloorBean entityComment, List comments) {
        this.entityComment = entityComment;
        this.comments = new ArrayList();
        this.comments.addAll(comments);
    }

    @Override
    public void onCommentReplied(CommentFloorBean entity, CommentBean commentItemBean) {
        if (commentItemBean != null) {
            addItem(commentItemBean);
            showContent();
            notifyDataSetChanged();
            updateEmptyState();
        }
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // Skips the request while a footer load is already running, so no duplicate first request
        // is sent. A first page shorter than 10 is all there is: asking again would list it twice.
        if (!isFooterLoading() && getItemCount() == 10) {
            setFooterState(true);
            requestData();
        }
    }

    /**
     * Asks for the next page of 10 replies to the entity from setEntityId; CommentPageCallback
     * appends the result and clears the footer loading state.
     */
    public void requestData() {
        // 请求当前页面
        new CommentListRequest(mContext, entityId, getNextPage(), 10,
                new CommentPageCallback(this)).postRequest();
    }

    private void updateEmptyState() {
        showContent();
        if (isEmpty()) {
            disPlayNoComment();
        } else {
            disPlayComment();
        }
    }

    private void disPlayNoComment() {
        footerLine.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        noCommentView.setVisibility(View.VISIBLE);

    }

    private void disPlayComment() {
        footerLine.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        noCommentView.setVisibility(View.GONE);
        // Load-more is bound only at exactly 10 replies, a full first page: 7 replies mean nothing
        // more to fetch, while 9 plus one new reply reach 10 and bind it.
        if (getItemCount() == 10) {
            bindScroll();
        }
    }

    @Override
    public void releaseFooter() {
        listener = null;
        if (comments != null) {
            comments.clear();
            comments = null;
        }
        if (commentLayout != null) {
            commentLayout.removeAllViews();
            commentLayout = null;
        }
        entityId = null;
        entityComment = null;
    }

    @Override
    public void loadData(Context context) {
        super.loadData(context);
        // Needs setupListView to have set commentLayout and setEntityAndComments to have supplied
        // the floor and its replies.
        commentLayout.setEntityCommentBean(entityComment, new CommentEventForwarder(this));
        // 填充数据
        addAllItems(comments);
        notifyDataSetChanged();
        updateEmptyState();
    }


    @Override
    public void onCommentEvent(String eventName, String entityId, String content) {
        if (listener != null) {
            listener.onCommentEvent(eventName, entityId, content);
        }
    }

    /**
     * 设置评论请求的回调监听事件
     */
    public void setListener(CommentEventListener l) {
        this.listener = l;
    }

}
