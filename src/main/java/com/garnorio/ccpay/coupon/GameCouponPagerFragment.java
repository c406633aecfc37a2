package com.garnorio.ccpay.coupon;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.page.base.TabPagerFragment;

/**
 * Coupon choice at pay time: the coupons this order can use, and those it cannot.
 */
public class GameCouponPagerFragment extends TabPagerFragment {

    private String filterKey;
    private double orderPrice;
    private String selectedCouponCode;

    public void setCouponArguments(String filterKey, double orderPrice, String selectedCouponCode) {
        this.filterKey = filterKey;
        this.orderPrice = orderPrice;
        this.selectedCouponCode = selectedCouponCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_tab_viewpager;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"可用优惠券", "不可用优惠券"};
    }

    @Override
    public void addFragments() {
        addFragment(createPage(new AvailableCouponFragment()));
        addFragment(createPage(new IneligibleCouponFragment()));
    }

    private AvailableCouponFragment createPage(AvailableCouponFragment fragment) {
        fragment.attachHost(activity);
        fragment.setFilterKey(filterKey);
        fragment.setOrderPrice(orderPrice);
        fragment.setSelectedCouponCode(selectedCouponCode);
        return fragment;
    }

    @Override
    public void releaseTabs() {
    }
}
