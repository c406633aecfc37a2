/*
 * Shows a subject's detail. A SubjectDetailHeaderFragment sits in a list header, followed by paged
 * comments fetched with PagedListRequest in batches of 10. The first comments arrive through
 * addItemsWithId and are moved into the list by loadData. A sort change clears the list and
 * refetches through requestReplies and SubjectRefreshCallback; loadMore pages through requestData
 * and SubjectLoadMoreCallback. The items list also parks the loaded comments while the header is
 * full screen and gives them back afterwards. Reply actions from the adapter go on to
 * replyListener, and back presses go to the header first.
 */
package com.garnorio.ccpay.community.detail;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.CommunityCommentAdapter;
import com.garnorio.ccpay.adapter.SortChangeListener;
import com.garnorio.ccpay.bean.CommentFloorBean;
import com.garnorio.ccpay.bean.CommentBean;
import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.network.api.community.PagedListRequest;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.comment.CommentCallback;
import com.garnorio.ccpay.utils.comment.CommentEventListener;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题贴详情
 */
public class SubjectDetailFragment extends ListFooterFragment implements SortChangeListener, CommentCallback, CommentEventListener {

    /**
     * Receives the reply actions passed on by onReplyAction; while it is null those actions are
     * dropped.
     */
    private CommentEventListener replyListener;
    /**
     * 列表
     */
    private ListView listView;
    /**
     * 主题id
     */
    private String subjectId;
    /**
     * 排序规则
     */
    private String sortType;
    /**
     * Created in initViews; every header call below is skipped while this is null.
     */
    private SubjectDetailHeaderFragment headerFragment;

    /**
     * 评论列表数据
     */
    private List items = new ArrayList();

    public static void notifyRefreshChanged(SubjectDetailFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void bindScrollOf(SubjectDetailFragment fragment) {
        fragment.bindScroll();
    }

    public static void showContentOf(SubjectDetailFragment fragment) {
        fragment.showContent();
    }

    public static void showErrorOf(SubjectDetailFragment fragment) {
        fragment.showError();
    }

    public static void notifyLoadMoreChanged(SubjectDetailFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void unbindScrollOf(SubjectDetailFragment fragment) {
        fragment.unbindScroll();
    }

    public static void addRefreshItems(SubjectDetailFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void addLoadMoreItems(SubjectDetailFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void setFooterStateOf(SubjectDetailFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isEmptyOf(SubjectDetailFragment fragment) {
        return fragment.isEmpty();
    }

    /**
     * Reports whether the header's video is in full screen, and false when there is no header
     * fragment.
     */
    public boolean hasHeaderContent() {
        if (headerFragment != null) {
            if (headerFragment.isVideoFullScreen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Same in-flight guard as the list fragment: the footer state set here is cleared by
        // SubjectLoadMoreCallback.onFinish.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestData();
        }
    }

    public void requestData() {
        // Load-more request for the current subject and sort, with the page number taken from
        // getNextPage.
        PagedListRequest request = new PagedListRequest(activity, subjectId, sortType, getNextPage(), 10, new SubjectLoadMoreCallback(this));
        request.postRequest();
    }

    @Override
    public void releaseFooter() {
        // Once items is null, setFullScreen skips its list handling.
        replyListener = null;
        sortType = null;
        subjectId = null;
        if (items != null) {
            items.clear();
            items = null;
        }
        listView = null;
        headerFragment = null;
    }

    public void requestReplies() {
        // First-page request for the current sort, sent by onSortChanged after the list is
        // cleared.
        PagedListRequest request = new PagedListRequest(activity, subjectId, sortType, getNextPage(), 10, new SubjectRefreshCallback(this));
        request.postRequest();
    }

    /**
     * 更新头部信息
     */
    public void updateHeader(int replyCount) {
        if (headerFragment != null) {
            headerFragment.setChildrenVisibility(replyCount);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Sort type starts empty and is sent like that until onSortChanged replaces it.
        sortType = "";
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        headerFragment = new SubjectDetailHeaderFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The container id belongs to the header view that setupListView adds to the list.
        fragmentTransaction.add(R.id.lion_activity_community_subject_detail_header_content, headerFragment);
        fragmentTransaction.commit();
    }

    public boolean isFullScreen() {
        if (headerFragment != null) {
            return headerFragment.isFullScreen();
        }
        return false;
    }

    @Override
    public void loadData(Context context) {
        addAllItems(items);
        // 如果评论为空
        setHeaderLoading(isEmpty());
        // The header's no-comment view is shown when the list is still empty.
        notifyDataSetChanged();
        // 判断是否需要加载更多
        int pageCount = getItemCount();
        showContent();
        // A first batch of exactly 10 enables load-more; with fewer, for example 7, scrolling
        // stays off.
        if (pageCount == 10) {
            bindScroll();
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (headerFragment != null) {
            headerFragment.setFullScreen(fullScreen);
        }
        // Entering full screen parks the loaded comments in items and empties the list; leaving
        // puts them back. items is cleared first because it may still hold the comments from
        // addItemsWithId. For example, 20 comments are parked and restored, and 20 % 10 == 0
        // rebinds load-more; 23 would leave it off.
        if (items != null) {
            if (fullScreen) {
                setHeaderLoading(false);
                items.clear();
                items.addAll(getItems());
                // 恢复到默认状态
                clearData();
                // Scrolling is unbound so the emptied list cannot trigger loadMore while in full
                // screen.
                unbindScroll();
                notifyDataSetChanged();
            } else {
                addAllItems(items);
                if (getItemCount() % 10 == 0) {
                    bindScroll();
                }
                setHeaderLoading(isEmpty());
                notifyDataSetChanged();
                // Cleared after restoring, so that the next time full screen is entered it parks
                // the current list.
                items.clear();
            }
        }
        if (listView != null) {
            // 设置间隔效果
            listView.setDividerHeight(fullScreen ? 0 : DensityUtils.dip2px(activity, 7.5f));
            // Full screen removes the 7.5 dp gaps and the bottom padding; leaving restores the 50
            // dp bottom padding from setupListView.
            if (fullScreen) {
                listView.setPadding(0, 0, 0, 0);
            } else {
                listView.setPadding(0, 0, 0, DensityUtils.dip2px(activity, 50.0f));
            }
        }
    }

    /**
     * Passes the flag to the header's no-comment view; callers pass true when the list is empty.
     */
    public void setHeaderLoading(boolean loading) {
        if (headerFragment != null) {
            headerFragment.setNoCommentVisible(loading);
        }
    }

    /**
     * Forwards the flag to the header's video full-screen state.
     */
    public void setHeaderCollapsed(boolean showFullScreenView) {
        if (headerFragment != null) {
            headerFragment.setVideoFullScreen(showFullScreenView);
        }
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        this.listView = listView;
        // 设置头部
        View headerView = ViewUtils.inflate(activity, R.layout.lion_layout_framelayout);
        // The fixed id lets initViews add the header fragment into this view.
        headerView.setId(R.id.lion_activity_community_subject_detail_header_content);
        listView.addHeaderView(headerView);
        // 设置间隔效果
        listView.setDivider(getResources().getDrawable(R.color.lion_common_transparent));
        listView.setDividerHeight(DensityUtils.dip2px(activity, 7.5f));
        listView.setPadding(0, 0, 0, DensityUtils.dip2px(activity, 50.0f));
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The fragment itself is the adapter's callback for comment events.
        CommunityCommentAdapter adapter = new CommunityCommentAdapter(activity, getItems(), this);
        return adapter;
    }


    /**
     * 添加主题Id和评论集合
     */
    public void addItemsWithId(List comments, String subjectId) {
        // Sets the subject id that every later request sends, so it has to run before loadData and
        // any paging.
        this.subjectId = subjectId;
        items.addAll(comments);
    }

    @Override
    public void onSortChanged(String sortType) {
        // 更换当前排序规则
        this.sortType = sortType;
        //更换规则之后
        clearData();
        // Scrolling stays unbound until SubjectRefreshCallback receives a full batch.
        unbindScroll();
        notifyDataSetChanged();
        // 请求数据
        requestReplies();
    }

    @Override
    public void onReplyAdded(CommentFloorBean account, CommentBean commentBean) {
        // A new reply goes to the top under floor_desc. Otherwise it is appended when the list is
        // empty, which is checked first because 0 % 10 is also 0, or when the last page was
        // partial: with 13 comments, 13 % 10 = 3, so it becomes the 14th. With 20 comments,
        // load-more is rebound instead of appending. In every case the no-comment view is hidden
        // and the content is shown.
        if (account != null) {
            // 回复成功
            if ("floor_desc".equals(sortType)) {
                // 倒序查看
                insertItem(0, account);
            } else {
                // 正序查看
                if (getItemCount() == 0) {
                    addItem(account);
                } else {
                    // 加载完默认分页的数量
                    if (getItemCount() % 10 != 0) {
                        addItem(account);
                    } else if (getItemCount() % 10 == 0) {
                        // 需要加载更多 并且更新一下数据
                        bindScroll();
                    }
                }
            }
            setHeaderLoading(false);
            notifyDataSetChanged();
            showContent();
        }
    }

    @Override
    public void onReplyAction(String action, String attitudeId, String id) {
        // Forwards to the listener set through setReplyListener, if there is one.
        if (replyListener != null) {
            replyListener.onReplyAction(action, attitudeId, id);
        }
    }

    public void setReplyListener(CommentEventListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setHeaderInfo(HeaderBean subjectBean) {
        if (headerFragment != null) {
            headerFragment.setSubject(subjectBean);
            // The subject is set before loadData, so the header loads with it.
            headerFragment.loadData(activity);
        }
    }

    @Override
    public boolean handleBack() {
        // Only the header can consume back here; otherwise false leaves the press to the caller.
        if (headerFragment != null) {
            if (headerFragment.handleBack()) {
                return true;
            }
        }
        return false;
    }
}
