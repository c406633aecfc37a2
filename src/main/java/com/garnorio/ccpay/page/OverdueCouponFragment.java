/*
 * Shows the user's expired coupons as a paged list with a loading footer. loadData posts the first
 * request with OverdueCouponFirstPageCallback, which enables scroll loading after a full page.
 * Each later scroll to the end goes through onLoadMore and requestPage with
 * OverdueCouponPageCallback. The footer flag is set before each request and cleared in that
 * callback's onFinish, so page requests don't overlap. The static helpers give both callbacks
 * access to the inherited list members.
 */
package com.garnorio.ccpay.page;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.UserCouponAdapter;
import com.garnorio.ccpay.request.coupon.ExpiredCouponListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 已失效的礼券列表
 */
public class OverdueCouponFragment extends ListFooterFragment {

    @Override
    public BaseListAdapter createAdapter() {
        return new UserCouponAdapter(activity, getItems());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A scroll that comes while a page is still loading is dropped, which keeps one request in
        // flight.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestPage();
        }
    }

    @Override
    public void requestPage() {
        super.requestPage();
        // getNextPage() is passed in the same position that loadData uses. The 10 per page must
        // match the full-page checks in both callbacks.
        ExpiredCouponListRequest request = new ExpiredCouponListRequest(activity, getNextPage(), 10, new OverdueCouponPageCallback(this));
        request.postRequest();
    }

    @Override
    public void releaseFooter() {
    }

    @Override
    public void loadData(Context context) {
        // The first request uses the Context passed in rather than the activity field, and the
        // first-page callback decides whether paging starts.
        ExpiredCouponListRequest request = new ExpiredCouponListRequest(context, getNextPage(), 10, new OverdueCouponFirstPageCallback(this));
        request.postRequest();
    }

    public static void notifyFirstPageLoaded(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.notifyDataSetChanged();
    }

    public static void bindScrollOf(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.bindScroll();
    }

    public static void showContentOf(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.showContent();
    }

    public static void showErrorOf(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.showError();
    }

    public static void notifyNextPageLoaded(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.notifyDataSetChanged();
    }

    public static void unbindScrollOf(OverdueCouponFragment overdueCouponFragment) {
        overdueCouponFragment.unbindScroll();
    }

    public static void showMessageOf(OverdueCouponFragment overdueCouponFragment, String hintText) {
        overdueCouponFragment.showMessage(hintText);
    }

    public static void addNextPageItems(OverdueCouponFragment overdueCouponFragment,
                                        List couponList) {
        overdueCouponFragment.addAllItems(couponList);
    }

    public static void addFirstPageItems(OverdueCouponFragment overdueCouponFragment,
                                         List couponList) {
        overdueCouponFragment.addAllItems(couponList);
    }

    public static void setFooterStateOf(OverdueCouponFragment overdueCouponFragment, boolean b) {
        overdueCouponFragment.setFooterState(b);
    }

    public static boolean isEmptyOf(OverdueCouponFragment overdueCouponFragment) {
        return overdueCouponFragment.isEmpty();
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // A zero-sized header makes the list draw a divider above the first coupon too, so the
        // first card gets the same gap as the rest.
        View view = new View(activity);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(0, 0);
        view.setLayoutParams(params);
        listView.addHeaderView(view);
        listView.setDivider(getResources().getDrawable(R.color.lion_common_basic_bg));
        // The 7.5 dp gap is converted to pixels for this screen's density before it is set.
        listView.setDividerHeight(DensityUtils.dip2px(activity, 7.5f));
    }
}
