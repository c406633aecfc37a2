/*
 * Shows rebate and coupon lists in one dialog, with a tab for each and a more link that opens the
 * full screen for the visible tab. Closing is reported to a DialogDismissAction. Callers set both
 * data lists before the views are built; initViews uses a single-tab layout when one list is
 * empty, and otherwise shows both tabs with rebates first. The tab listeners switch lists through
 * setCouponTab and setRebateTab, which keep showingCoupon matched to the visible list. The coupon
 * adapter reports received coupons through onResult.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.ReceivableCouponAdapter;
import com.garnorio.ccpay.adapter.RebateAdapter;
import com.garnorio.ccpay.adapter.StringCallback;
import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.lion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利和优惠券dialog
 */
public class WelfareDialog extends BaseDialog implements StringCallback {

    // 返利和红包列表
    private ListView rebateList;
    private ListView couponList;

    // 列表适配器
    private RebateAdapter rebateAdapter;
    private ReceivableCouponAdapter couponAdapter;
    // 返利数据
    private List rebateData;
    // 优惠券数据
    private List couponData;
    // 返利和红包tab
    private TextView pendingRebateTab, pendingCouponTab;
    // 查看更多按钮
    private TextView moreButton;

    // 当前显示的是否是红包列表
    private boolean showingCoupon;

    // 对话框消失事件监听
    private DialogDismissAction mOnDialogDismissAction;

    public WelfareDialog(Context context) {
        super(context);
    }

    /**
     * These static accessors let the listener classes in this package reach the dialog's private
     * state.
     */
    public static DialogDismissAction getDismissAction(WelfareDialog dialog) {
        return dialog.mOnDialogDismissAction;
    }

    public static void setCouponTab(WelfareDialog dialog, boolean showingCoupon) {
        dialog.showCouponTabState(showingCoupon);
    }

    public static void setRebateTab(WelfareDialog dialog, boolean isShowRebate) {
        dialog.showRebateTabState(isShowRebate);
    }

    public static boolean isShowingCoupon(WelfareDialog dialog) {
        return dialog.showingCoupon;
    }

    public WelfareDialog setOnDialogDismissAction(DialogDismissAction onDialogDismissAction) {
        mOnDialogDismissAction = onDialogDismissAction;
        return this;
    }

    public void setCouponData(List couponData) {
        this.couponData = couponData;
    }

    /**
     * 设置显示优惠券tab
     *
     * @param showingCoupon 是否改变选中优惠券
     */
    private void showCouponTabState(boolean showingCoupon) {
        // Changes only the coupon list's visibility and leaves the rebate list to
        // showRebateTabState, so the tab listeners call both.
        if (showingCoupon) {
            couponList.setVisibility(View.VISIBLE);
            moreButton.setText(R.string.lion_dlg_pending_coupon_more);
        } else {
            couponList.setVisibility(View.GONE);
            moreButton.setText(R.string.lion_dlg_rebate_more);
        }
        setTabState(pendingCouponTab, showingCoupon, R.drawable.lion_shape_tab_select_red_no_width);
        setTabState(pendingRebateTab, !showingCoupon, R.drawable.lion_shape_tab_select_red_no_width);
        this.showingCoupon = showingCoupon;
    }

    public void setRebateData(List rebateData) {
        this.rebateData = rebateData;
    }

    /**
     * 设置显示返利tab
     *
     * @param isShowRebate 是否改变选中返利
     */
    private void showRebateTabState(boolean isShowRebate) {
        if (isShowRebate) {
            rebateList.setVisibility(View.VISIBLE);
            moreButton.setText(R.string.lion_dlg_rebate_more);
        } else {
            rebateList.setVisibility(View.GONE);
            moreButton.setText(R.string.lion_dlg_pending_coupon_more);
        }
        setTabState(pendingCouponTab, !isShowRebate, R.drawable.lion_shape_tab_select_red_no_width);
        setTabState(pendingRebateTab, isShowRebate, R.drawable.lion_shape_tab_select_red_no_width);
        // showingCoupon is the inverse of the argument; showing rebates sets it false, and that
        // value decides where the more button goes.
        showingCoupon = !isShowRebate;
    }

    private void setTabState(TextView textView, boolean select, int drawableId) {
        // A selected tab is bold with drawableId below its text, and an unselected tab is plain
        // with no drawables; a drawableId of 0 selects a tab without a bottom drawable.
        if (select) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableId);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        textView.setSelected(select);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_welfare;
    }

    @Override
    public void initViews(View view) {
        View close = view.findViewById(com.garnorio.pay.sdk.user.R.id.lion_dlg_pending_coupon_close);
        close.setOnClickListener(new WelfareCloseListener(this));

        pendingRebateTab = (TextView) view.findViewById(R.id.lion_dlg_pending_rebate);
        pendingCouponTab = (TextView) view.findViewById(R.id.lion_dlg_pending_coupon_title);
        moreButton = (TextView) view.findViewById(com.garnorio.pay.sdk.user.R.id.lion_dlg_pending_coupon_more);
        // setFlags replaces the paint flags, so the link text is underlined and anti-aliased and
        // any other flags are dropped.
        moreButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        moreButton.setOnClickListener(new WelfareMoreClickListener(this));

        // 初始化列表
        initRebateList(view);
        initCouponList(view);

        setOnCancelListener(new WelfareCancelListener(this));

        // rebateData must be non-null here, or this line throws. Both empty picks the coupon-only
        // layout. Both non-empty starts on rebates: the first call shows the rebate list and the
        // second hides the coupon list. That leaves the rebate text on the more button and
        // showingCoupon false.
        if (rebateData.isEmpty()) {
            showCouponTab();
        } else if (couponData.isEmpty()) {
            showRebateTab();
        } else {
            showRebateTabState(true);
            showCouponTabState(false);
        }
        pendingRebateTab.setOnClickListener(new WelfareRebateTabListener(this));
        pendingCouponTab.setOnClickListener(new WelfareCouponTabListener(this));
    }

    /**
     * Single-tab layout used when there are no coupons; the rebate tab is selected with no
     * underline drawable.
     */
    private void showRebateTab() {
        couponList.setVisibility(View.GONE);
        pendingCouponTab.setVisibility(View.GONE);
        // This cast assumes the tab's parent is a LinearLayout; removing the right margin drops
        // the gap the hidden coupon tab used to take.
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) pendingRebateTab.getLayoutParams();
        mLayoutParams.rightMargin = 0;
        pendingRebateTab.setLayoutParams(mLayoutParams);
        setTabState(pendingRebateTab, true, 0);
        // 显示列表
        rebateList.setVisibility(View.VISIBLE);
        moreButton.setText(R.string.lion_dlg_rebate_more);
        showingCoupon = false;
    }

    /**
     * Single-tab layout used when there are no rebates; unlike showRebateTab, it leaves the coupon
     * tab's margins unchanged.
     */
    private void showCouponTab() {
        rebateList.setVisibility(View.GONE);
        pendingRebateTab.setVisibility(View.GONE);
        setTabState(pendingCouponTab, true, 0);
        // 显示列表
        couponList.setVisibility(View.VISIBLE);
        moreButton.setText(R.string.lion_dlg_pending_coupon_more);
        showingCoupon = true;
    }

    public void initRebateList(View view) {
        rebateList = (ListView) view.findViewById(R.id.lion_dlg_rebate_list);
        rebateList.setDivider(mContext.getResources().getDrawable(
                com.garnorio.pay.sdk.user.R.color.lion_color_EEEEEE));
        // Rebate rows are split by a 1 dp line, converted to pixels for the screen density.
        rebateList.setDividerHeight(DensityUtils.dip2px(mContext, 1.0F));

        rebateAdapter = new RebateAdapter(mContext, rebateData);
        rebateList.setAdapter(rebateAdapter);
    }

    public void initCouponList(View view) {
        couponList = (ListView) view.findViewById(R.id.lion_dlg_pending_coupon_list);
        couponList.setDivider(mContext.getResources().getDrawable(
                com.garnorio.pay.sdk.user.R.color.lion_common_transparent));
        // Coupon rows are separated by a 7 dp transparent gap instead of a line.
        couponList.setDividerHeight(DensityUtils.dip2px(mContext, 7.0F));

        // The dialog registers itself as the adapter's StringCallback, so coupon results come back
        // through onResult.
        couponAdapter = new ReceivableCouponAdapter(mContext, couponData).setCallback(this);
        couponList.setAdapter(couponAdapter);
    }

    /**
     * Called with the id of a coupon that was received. couponData must hold ReceivableCouponBean items, or
     * the cast in the loop throws.
     */
    @Override
    public void onResult(String id) {
        List<ReceivableCouponBean> lists = new ArrayList<>();
        for (ReceivableCouponBean couponBean : (List<ReceivableCouponBean>) couponData) {
            // Every bean whose id equals the given id is updated; for example, remainingCount 3
            // becomes 2 and status becomes 1. TextUtils.equals also counts two null ids as equal.
            if (TextUtils.equals(couponBean.id, id)) {
                couponBean.remainingCount = couponBean.remainingCount - 1;
                couponBean.status = 1;
            }
            lists.add(couponBean);
        }
        // couponData is replaced by a new list that holds the same bean objects, changed in place,
        // in the same order.
        setCouponData(lists);
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
    }

}
