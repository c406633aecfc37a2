/*
 * Shows each GiftBean in a gift list row by handing the whole bean to the row's
 * GiftInfoItemLayout, which does all of the field binding; the adapter itself only inflates the
 * row and looks up that layout.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.bean.GiftBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.GiftInfoItemLayout;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

public class GiftAdapter extends BaseListAdapter {

    public GiftAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_layout_gift_item);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        GiftBean giftBean = (GiftBean) items.get(position);
        // 显示礼包基本信息
        GiftInfoItemLayout giftItemLayout = (GiftInfoItemLayout) convertView.findViewById(R.id.lion_layout_gift_item);
        // The cast above assumes the item view in the inflated layout is a GiftInfoItemLayout.
        giftItemLayout.setEntityGiftBean(giftBean);
    }
}
