/*
 * Shows usable game coupons one per row and marks the row whose code equals selectedCode. On the
 * first bind of a row view, bindView looks up its child views into a ContentHolder stored as the
 * view tag; later binds reuse that holder. Each bind then sets amount, expiry, title, minimum
 * price, the selected state, the separable marker and a background colour. setSelectedCode only
 * stores the new code, so rows show the change only when they are bound again.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CouponInfo;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

/**
 * 游戏可用代金券列表适配器
 *
 */
public class AvailableCouponAdapter extends BaseListAdapter {

    //当前选中的券号
    private String selectedCode = "";

    public AvailableCouponAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_activity_available_coupon_item);
    }


    /**
     * 设置当前选中的优惠券号
     */
    public void setSelectedCode(String selectedCode) {
        // Only the field changes; nothing is redrawn here. A null code would make bindView throw
        // when it calls equals on it.
        this.selectedCode = selectedCode;
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        //获取数据
        CouponInfo couponInfo = (CouponInfo) items.get(position);
        //游戏代金券数据展示
        ContentHolder contentHolder = null;
        //判断是否设置tag
        if (convertView.getTag() == null) {
            // The tag is null only for a row view that has never been bound, so the view lookups
            // run once per view rather than on every scroll.
            contentHolder = new ContentHolder(this, null);
            convertView.setTag(contentHolder);
            //获取控件
            contentHolder.subtitleView = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_name);
            contentHolder.titleView = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_time);
            contentHolder.priceView = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_game_name);
            contentHolder.timeView = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_use_notice);
            contentHolder.iconView = (ImageView) convertView.findViewById(R.id.lion_activity_user_coupon_item_iv);
            contentHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.lion_activity_user_coupon_item_content);
            contentHolder.countView = (TextView) convertView.findViewById(R.id.lion_activity_user_coupon_item_separable);
        }else {
            //获取缓存的viewHolder
            contentHolder = (ContentHolder) convertView.getTag();
        }
        //设置优惠券名字
        contentHolder.subtitleView.setText(mContext.getString(R.string.lion_text_game_coupon_1, String.valueOf(couponInfo.amount)));
        //优惠券到期时间
        contentHolder.titleView.setText(mContext.getString(R.string.lion_text_game_coupon_2, couponInfo.expireTime));
        //优惠券名字及使用游戏名字
        contentHolder.priceView.setText(couponInfo.packageTitle);
        //验证金额数字
        String price = "0.0";
        // A null or empty minPrice shows "0.0" as the minimum spend.
        if (!TextUtils.isEmpty(couponInfo.minPrice)) {
            price = couponInfo.minPrice;
        }
        //优惠券使用价格限制
        contentHolder.timeView.setText(mContext.getString(R.string.lion_text_game_coupon_3, price));
        //设置选中标志
        contentHolder.iconView.setSelected(selectedCode.equals(couponInfo.code));
        // The marker shows only for separable coupons; GONE also removes its space, so the row
        // shrinks when the marker is hidden.
        contentHolder.countView.setVisibility(couponInfo.separable ? View.VISIBLE : View.GONE);
        //设置体验券或是游戏券默认标记颜色
        if (TextUtils.isEmpty(couponInfo.expireTime) || couponInfo.expireTime.equals("null")) {
            // An empty expiry, or the literal text "null", gets yellow and any other expiry gets
            // red. Because both branches set a colour, a recycled row never keeps the previous
            // coupon's background.
            contentHolder.rootLayout.setBackgroundResource(R.color.lion_common_yellow);
        } else {
            contentHolder.rootLayout.setBackgroundResource(R.color.lion_common_basic_red);
        }
    }
}
