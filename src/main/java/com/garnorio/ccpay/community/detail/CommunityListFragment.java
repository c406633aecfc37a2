/*
 * Shows a paged list of subjects for one plate and list type, fetched with PagedCouponRequest in
 * batches of 10. The first page goes through requestPage, and CommunityListCallback fills the list
 * and picks the content or empty view. Later pages go through loadMore and requestData, and
 * LoadMoreCallback appends them and stops paging after a short batch. The static forwarders let
 * those callbacks reach the fragment's list operations. setParams has to run before any request,
 * since both requests send plateId and listType.
 */
package com.garnorio.ccpay.community.detail;

import android.content.Context;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.SubjectAdapter;
import com.garnorio.ccpay.page.base.CustomListFragment;
import com.garnorio.ccpay.network.api.community.PagedCouponRequest;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 贴吧页面类
 */
public class CommunityListFragment extends CustomListFragment {

    /**
     * Read by createAdapter as the adapter's show-update-time flag; PlateNoticeFragment sets it to
     * true in setupListView.
     */
    protected boolean hasHeader;

    /**
     * 列表的类型
     */
    private String listType;
    /**
     * 板块id
     */
    private String plateId;

    public static String getListType(CommunityListFragment fragment) {
        return fragment.listType;
    }

    public static void bindScrollOf(CommunityListFragment fragment) {
        fragment.bindScroll();
    }

    public static void showContentOf(CommunityListFragment fragment) {
        fragment.showContent();
    }

    public static void showErrorOf(CommunityListFragment fragment) {
        fragment.showError();
    }

    public static void notifyLoadMoreChanged(CommunityListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void unbindScrollOf(CommunityListFragment fragment) {
        fragment.unbindScroll();
    }

    public static void notifyRefreshChanged(CommunityListFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    /**
     * Both empty variants show their message the same way; the caller picks the text.
     */
    public static void showEssenceEmpty(CommunityListFragment fragment, String message) {
        fragment.showMessage(message);
    }

    public static void showVideoEmpty(CommunityListFragment fragment, String message) {
        fragment.showMessage(message);
    }

    public static void addLoadMoreItems(CommunityListFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static void addRefreshItems(CommunityListFragment fragment, List list) {
        fragment.addAllItems(list);
    }

    public static boolean isFinishingOf(CommunityListFragment fragment) {
        return fragment.isFinishing();
    }

    public static void setFooterStateOf(CommunityListFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isEmptyOf(CommunityListFragment fragment) {
        return fragment.isEmpty();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The footer state acts as an in-flight guard: it is set here and cleared in
        // LoadMoreCallback.onFinish, so loadMore calls made while a page is loading send no second
        // request.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestData();
        }
    }

    public void requestData() {
        // Load-more request: it uses the stored activity as context, asks the base class for the
        // next page number, and hands the result to LoadMoreCallback.
        PagedCouponRequest request = new PagedCouponRequest(
                activity,
                plateId,
                listType,
                getNextPage(),
                10,
                new LoadMoreCallback(this));
        request.postRequest();
    }

    @Override
    public void releaseCustom() {
        // After release, requests would send null ids until setParams runs again.
        listType = null;
        plateId = null;
    }

    /**
     * 设置参数
     */
    public void setParams(String plateId, String listType) {
        this.plateId = plateId;
        this.listType = listType;
    }

    @Override
    public void loadData(Context context) {
        requestPage(context);
    }

    /**
     * 刷新当前的数据
     */
    public void refresh(Context context) {
        // 清空数据
        clearData();
        // Scrolling is unbound so the emptied list cannot trigger loadMore; CommunityListCallback
        // binds it again if the new first page holds 10 items.
        unbindScroll();
        notifyDataSetChanged();
        showLoading();
        requestPage(context);
    }

    // 向后台请求数据
    public void requestPage(Context context) {
        // First-page request, answered by CommunityListCallback; unlike requestData, it uses the
        // context it is given.
        PagedCouponRequest request = new PagedCouponRequest(
                context,
                plateId,
                listType,
                getNextPage(),
                10,
                new CommunityListCallback(this));
        request.postRequest();
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // 设置间隔效果
        listView.setDivider(getResources().getDrawable(R.color.lion_common_basic_bg));
        // Rows are separated by a 7.5 dp gap, converted to pixels and drawn in the page background
        // colour.
        listView.setDividerHeight(DensityUtils.dip2px(activity, 7.5f));
    }

    @Override
    public BaseListAdapter createAdapter() {
        SubjectAdapter adapter = new SubjectAdapter(activity, getItems());
        adapter.setHidePlate(true);
        // The header flag has to be set before the adapter is built, because it is read only here.
        adapter.setShowUpdateTime(hasHeader);
        return adapter;
    }

}
