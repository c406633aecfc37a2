/*
 * Lists subjects for a category and a search keyword, 10 per request. loadPage sends the first
 * request once, guarded by loadRequested, and FirstPageCallback fills the list and chooses between
 * list, blank message and error; requestData asks for later pages with PageCallback. Changing the
 * keyword clears the list and, for a non-empty keyword, resets the guard and loads again, while an
 * empty keyword leaves a blank message. Static helpers let those callbacks reach the fragment's
 * list methods.
 */
package com.garnorio.ccpay.community.detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.SubjectAdapter;
import com.garnorio.ccpay.net.request.community.SubjectListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.widget.KeywordChangeListener;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 主题列表
 */
public class SubjectListFragment extends ListFooterFragment implements
        KeywordChangeListener {

    /**
     * 分类信息
     */
    private String categoryId;
    /**
     * 关键字
     */
    private String keyword;

    /**
     * 搜索的分页：true说明至少请求过一次了
     */
    private boolean loadRequested;

    public static void refreshList(SubjectListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void updateLoadMoreState(SubjectListFragment fragment) {
        fragment.bindScroll();
    }

    public static void showContent(SubjectListFragment fragment) {
        fragment.showContent();
    }

    public static void showError(SubjectListFragment fragment) {
        fragment.showError();
    }

    public static void notifyListChanged(SubjectListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void unbindScroll(SubjectListFragment fragment) {
        fragment.unbindScroll();
    }

    public static void showMessage(SubjectListFragment fragment, String message) {
        fragment.showMessage(message);
    }

    /**
     * replaceItems and appendItems both call addAllItems, so both add to the items already there.
     */
    public static void replaceItems(SubjectListFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void appendItems(SubjectListFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void setFooterState(SubjectListFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isListEmpty(SubjectListFragment fragment) {
        return fragment.isEmpty();
    }

    /**
     * FirstPageCallback sets this true on failure, so loadPage will not retry until
     * onKeywordChanged resets it.
     */
    public static boolean setLoadRequested(SubjectListFragment fragment, boolean loadRequested) {
        fragment.loadRequested = loadRequested;
        return loadRequested;
    }

    /**
     * 设置分类ID
     *
     * @param cateId
     */
    public void setCategoryId(String cateId) {
        categoryId = cateId;
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // A footer load already running means no second request is sent.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestData();
        }
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        listView.setDivider(getResources().getDrawable(R.color.lion_common_basic_bg));
        // Rows are 7.5dp apart, filled with the basic background color.
        listView.setDividerHeight(DensityUtils.dip2px(mContext, 7.5f));
    }

    @Override
    public void releaseFooter() {
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new SubjectAdapter(mContext, getItems());
    }

    public void requestData() {
        // 请求当前页面
        new SubjectListRequest(mContext, categoryId, keyword, getNextPage(),
                10, new PageCallback(this)).postRequest();
    }

    public void loadPage(Context context) {
        // The guard is set before the request goes out, so another call while it is pending sends
        // nothing.
        if (!loadRequested) {
            loadRequested = true;
            // 请求当前页面
            new SubjectListRequest(context, categoryId, keyword, getNextPage(),
                    10,
                    new FirstPageCallback(this)).postRequest();
        }
    }

    @Override
    public void initData() {
        // Starts with a blank message instead of a list.
        showMessage("");
    }

    @Override
    public void onVisibleChanged(boolean getUserVisibleHint) {
        super.onVisibleChanged(getUserVisibleHint);
        // Loads only when the fragment turns visible, its view exists, no first request has gone
        // out and a keyword is set; the list is cleared and shows loading first.
        if (getUserVisibleHint && isViewCreated() && !loadRequested) {
            // 当当前fragment显示出来的时候，开始数据的加载
            if (!TextUtils.isEmpty(keyword)) {
                // 数据清除
                clearData();
                unbindScroll();
                notifyDataSetChanged();
                showLoading();
                // 加载数据
                loadData(mContext);
            }
        }
    }

    @Override
    public void onKeywordChanged(String keyword, boolean isWithRequest) {
        // The same keyword again changes nothing; a null keyword throws here.
        if (keyword.equals(this.keyword)) {
            return;
        }
        this.keyword = keyword;
        clearData();
        unbindScroll();
        notifyDataSetChanged();
        if (TextUtils.isEmpty(keyword)) {
            showMessage("");
        } else {
            showLoading();
            // Resetting the guard lets loadPage send the first request for the new keyword even if
            // one was made for the old.
            loadRequested = false;
            loadPage(mContext);
        }
    }
}
