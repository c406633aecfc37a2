/*
 * Lists the user's unused coupons 10 at a time. loadData posts the first-page request with
 * UnusedCouponFirstPageCallback. Scrolling to the footer calls onLoadMore, which posts the next
 * page with UnusedCouponNextPageCallback, and that callback appends the results. When the adapter
 * reports a coupon code back through onResult, the whole list is reloaded. The static helpers let
 * the two callbacks reach inherited list and footer state.
 */
package com.garnorio.ccpay.coupon;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.CouponAdapter;
import com.garnorio.ccpay.adapter.ReceivableCouponAdapter;
import com.garnorio.ccpay.adapter.StringCallback;
import com.garnorio.ccpay.request.CouponReceiveListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.CouponCountdownManager;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

public class UnusedCouponFragment extends ListFooterFragment implements StringCallback {

    private ReceivableCouponAdapter couponService;

    public static void loadFirstPage(UnusedCouponFragment fragment) {
        fragment.resetList();
    }

    public static void refreshList(UnusedCouponFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void loadNextPage(UnusedCouponFragment fragment) {
        fragment.enableLoadMore();
    }

    public static void hideProgress(UnusedCouponFragment fragment) {
        fragment.hideLoading();
    }

    public static void onLoadFailed(UnusedCouponFragment fragment) {
        fragment.showLoadFail();
    }

    public static void refreshUnusedList(UnusedCouponFragment fragment) {
        fragment.notifyDataSetChanged();
    }

    public static void showLoadMoreEnd(UnusedCouponFragment fragment) {
        fragment.disableLoadMore();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The footer flag marks a request in flight, so repeated scroll events do not post the
        // same page twice; the next-page failure callback clears it.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestNextPage();
        }
    }

    @Override
    public void requestNextPage() {
        // The page size of 10 must match the size checks in both page callbacks, which use it to
        // decide whether more pages exist.
        CouponReceiveListRequest request = new CouponReceiveListRequest(getActivity(), getNextPage(), 10, new UnusedCouponNextPageCallback(this));
        request.postRequest();
    }

    @Override
    public void releaseFooter() {
    }

    @Override
    public void initData() {
        super.initData();
        CouponCountdownManager.getInstance().register(activity, Long.MAX_VALUE);
    }

    @Override
    public void loadData(Context context) {
        CouponReceiveListRequest request = new CouponReceiveListRequest(getActivity(), getNextPage(), 10, new UnusedCouponFirstPageCallback(this));
        request.postRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    public static void showMessage(UnusedCouponFragment fragment, String message) {
        fragment.showNoData(message);
    }

    /**
     * appendCoupons and setCoupons both call addItems; replacement on the first page depends on
     * loadFirstPage resetting the list beforehand.
     */
    public static void appendCoupons(UnusedCouponFragment fragment, List list) {
        fragment.addItems(list);
    }

    public static void setCoupons(UnusedCouponFragment fragment, List list) {
        fragment.addItems(list);
    }

    @Override
    public void onResult(String couponCode) {
        // The reported code is ignored; the whole list is reloaded through refresh.
        refresh();
    }

    public static void setLoadingState(UnusedCouponFragment fragment, boolean loading) {
        fragment.setFooterState(loading);
    }

    public static boolean isListEmpty(UnusedCouponFragment fragment) {
        return fragment.isEmpty();
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // An empty 10dp header view adds space above the first coupon, matching the 10dp divider
        // between rows.
        View headerView = new View(activity);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                0, DensityUtils.dip2px(activity, 10));
        headerView.setLayoutParams(params);
        listView.addHeaderView(headerView);

        listView.setDivider(getResources().getDrawable(R.color.lion_common_transparent));
        listView.setDividerHeight(DensityUtils.dip2px(activity, 10));
        listView.setBackgroundColor(activity.getResources().getColor(R.color.lion_color_F5F5F5));
    }

    @Override
    public BaseListAdapter createAdapter() {
        // Registering this fragment as the adapter's StringCallback is what routes adapter events
        // to onResult.
        couponService = (new CouponAdapter(activity, getItems())).setCallback(this);
        return couponService;
    }

}
