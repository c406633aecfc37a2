/*
 * Shows the user's unused coupons as a paged list with a loading footer. loadData sends the first
 * request through UnusedCouponFirstPageCallback, which starts scroll loading after a full page.
 * Each later scroll to the end goes through onLoadMore and requestPage with
 * UnusedCouponPageCallback. The footer flag guards each request and is cleared in that callback's
 * onFinish. The static helpers give the callbacks access to the fragment's inherited list members.
 */
package com.garnorio.ccpay.page;

import android.content.Context;
import android.widget.ListView;

import com.garnorio.ccpay.adapter.BaseListAdapter;
import com.garnorio.ccpay.adapter.UserCouponAdapter;
import com.garnorio.ccpay.request.coupon.ValidCouponListRequest;
import com.garnorio.ccpay.page.base.ListFooterFragment;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 未使用的礼券列表
 */
public class UnusedCouponFragment extends ListFooterFragment {

    @Override
    public BaseListAdapter createAdapter() {
        return new UserCouponAdapter(activity, getItems());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Scroll events during a pending page load are ignored, so each page is fetched only once.
        if (!isFooterLoading()) {
            setFooterState(true);
            requestPage();
        }
    }

    @Override
    public void requestPage() {
        super.requestPage();
        // getNextPage() is passed in the same position that loadData uses. The 10 per page must
        // match the full-page checks in both coupon callbacks.
        ValidCouponListRequest request = new ValidCouponListRequest(activity, getNextPage(), 10, new UnusedCouponPageCallback(this));
        request.postRequest();
    }

    @Override
    public void loadData(Context context) {
        // The first page is posted with the Context passed in, and its callback decides whether
        // paging starts.
        ValidCouponListRequest request = new ValidCouponListRequest(context, getNextPage(), 10, new UnusedCouponFirstPageCallback(this));
        request.postRequest();
    }

    public static void notifyFirstPageLoaded(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.notifyDataSetChanged();
    }

    public static void bindScrollOf(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.bindScroll();
    }

    public static void showContentOf(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.showContent();
    }

    public static void showErrorOf(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.showError();
    }

    public static void notifyNextPageLoaded(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.notifyDataSetChanged();
    }

    public static void unbindScrollOf(UnusedCouponFragment unusedCouponFragment) {
        unusedCouponFragment.unbindScroll();
    }

    public static void showMessageOf(UnusedCouponFragment unusedCouponFragment, String hintText) {
        unusedCouponFragment.showMessage(hintText);
    }

    public static void addNextPageItems(UnusedCouponFragment unusedCouponFragment,
                                        List couponList) {
        unusedCouponFragment.addAllItems(couponList);
    }

    public static void addFirstPageItems(UnusedCouponFragment unusedCouponFragment,
                                         List couponList) {
        unusedCouponFragment.addAllItems(couponList);
    }

    public static void setFooterStateOf(UnusedCouponFragment unusedCouponFragment, boolean b) {
        unusedCouponFragment.setFooterState(b);
    }

    public static boolean isEmptyOf(UnusedCouponFragment unusedCouponFragment) {
        return unusedCouponFragment.isEmpty();
    }

    @Override
    public final void releaseFooter() {
    }

    @Override
    public void setupListView(ListView listView) {
        super.setupListView(listView);
        // The divider is transparent, so it shows only as a 7.5 dp gap between coupons, converted
        // to pixels for this screen's density.
        listView.setDivider(getResources().getDrawable(R.color.lion_common_transparent));
        listView.setDividerHeight(DensityUtils.dip2px(activity, 7.5f));
    }
}
