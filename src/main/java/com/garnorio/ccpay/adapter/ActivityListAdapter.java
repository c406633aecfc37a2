/*
 * Fills an inflated activity row for each list entry. newView inflates a fresh item layout.
 * bindView finds the ActivityItemLayout in it and gives it both a click listener and the entry's
 * data.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.garnorio.ccpay.bean.ActivityBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.ActivityItemLayout;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

/**
 * 功能描述:活动列表adapter
 */
public class ActivityListAdapter extends BaseListAdapter {

    public ActivityListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_item_activity);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        // Each item must be an ActivityBean; any other type throws ClassCastException here.
        ActivityBean data = (ActivityBean) items.get(position);
        //绑定视图
        ActivityItemLayout itemView = (ActivityItemLayout) convertView.findViewById(R.id.layout_find_activity_item);
        // A new listener is attached on every bind, so a recycled row never keeps the click target
        // of its previous entry.
        itemView.setOnActivityItemClickListener(new ForumLinkClickListener(this, data));
        //绑定数据
        itemView.setEntityData(data);
    }

}
