/*
 * Lists claimable coupons in a ListView and updates them when one is claimed. The coupon list is
 * set through setCoupons before the views are built. The adapter gets this dialog as its
 * StringCallback and calls onResult with the claimed coupon's id. Close, "more" and cancel are
 * handled by separate listener classes that dismiss the dialog and then run the
 * DialogDismissAction read through getDismissAction.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.ReceivableCouponAdapter;
import com.garnorio.ccpay.adapter.StringCallback;
import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待领优惠券框-列表形式
 */
public class ReceivableCouponDialog extends BaseDialog implements StringCallback {

    private ListView listView;

    private ReceivableCouponAdapter adapter;

    private List coupons;
    // 取消弹框时，执行方法
    private DialogDismissAction mOnDialogDismissAction;

    public ReceivableCouponDialog(Context context) {
        super(context);
    }

    public static DialogDismissAction getDismissAction(ReceivableCouponDialog dialog) {
        return dialog.mOnDialogDismissAction;
    }

    public void setCoupons(List coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_pending_coupon;
    }

    @Override
    public void initViews(View view) {
        // 关闭
        view.findViewById(R.id.lion_dlg_pending_coupon_close).setOnClickListener(new PendingCouponCloseListener(this));
        // 查看更多
        TextView more = (TextView) view.findViewById(R.id.lion_dlg_pending_coupon_more);
        // setFlags replaces all of the paint's flags with underline plus anti-aliasing.
        more.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        more.setOnClickListener(new PendingCouponMoreListener(this));
        initListView(view);
        setOnCancelListener(new PendingCouponCancelListener(this));
    }

    /**
     * 设置取消弹框的方法
     */
    public ReceivableCouponDialog setDismissAction(DialogDismissAction dialogDismissAction) {
        this.mOnDialogDismissAction = dialogDismissAction;
        return this;
    }

    public void initListView(View view) {
        listView = (ListView) view.findViewById(R.id.lion_dlg_pending_coupon_list);
        // A transparent divider 7dp high leaves a blank gap between coupon rows.
        listView.setDivider(mContext.getResources().getDrawable(R.color.lion_common_transparent));
        listView.setDividerHeight(DensityUtils.dip2px(mContext, 7));
        // coupons must be set before this point, because the adapter is created with that list.
        adapter = new ReceivableCouponAdapter(mContext, coupons).setCallback(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResult(String id) {
        // Builds a new list holding the same bean objects in the same order, and changes the
        // matching beans in place. A coupon with remainCount 3 is left with 2 and receiveState 1.
        // Every bean with the id is updated, so duplicates each lose one.
        List list = new ArrayList();
        // coupons must be non-null and hold only ReceivableCouponBean elements, or the loop
        // throws.
        for (ReceivableCouponBean bean : (List<ReceivableCouponBean>) this.coupons) {
            if (TextUtils.equals(bean.couponId, id)) {
                bean.remainCount--;
                bean.receiveState = 1;
            }
            list.add(bean);
        }
        this.setCoupons(list);
        // adapter stays null until initListView runs, so a result that arrives earlier only
        // updates the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
