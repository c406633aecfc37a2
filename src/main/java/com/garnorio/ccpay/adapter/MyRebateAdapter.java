/*
 * Fills a "my rebates" row from a RebateInfo: a rounded icon loaded by URL, the title, role and
 * server text, a formatted apply time, and an audit-status label with its colour and top drawable.
 * Rejected items also show the rejection reason. Tapping the row opens that rebate's detail by id.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.RebateInfo;
import com.garnorio.ccpay.utils.DateUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

public class MyRebateAdapter extends BaseListAdapter {

    public MyRebateAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_item_my_rebate);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {
        RebateInfo rebateInfo = (RebateInfo) items.get(position);
        // 获取界面组件
        ImageView iconView = (ImageView) convertView.findViewById(R.id.item_my_rebate_icon);
        // Views are looked up on every bind, since no holder is cached on the row.
        TextView nameView = (TextView) convertView.findViewById(R.id.item_my_rebate_name);
        TextView infoView = (TextView) convertView.findViewById(R.id.item_my_rebate_info);
        TextView statusView = (TextView) convertView.findViewById(R.id.item_my_rebate_status);
        TextView applyTimeView = (TextView) convertView.findViewById(R.id.item_my_rebate_apply_time);
        TextView rejectTipView = (TextView) convertView.findViewById(R.id.item_my_rebate_tip);
        // 设置图标
        ImageLoaderHelper.displayImage(rebateInfo.iconUrl, iconView,
                ImageLoaderHelper.getDefaultRoundedOptions());
        // 设置内容
        nameView.setText(rebateInfo.title);
        // roleName and serverName fill the two slots of one string resource, in that order.
        infoView.setText(getContext().getResources().getString(R.string.lion_text_game_bt_my_rebate_info, rebateInfo.roleName,
                rebateInfo.serverName));
        // applyTime is formatted to minute precision by DateUtils before it is inserted.
        applyTimeView.setText(getContext().getResources().getString(R.string.lion_text_game_bt_my_rebate_apply_time,
                DateUtils.formatDateTimeMinute(rebateInfo.applyTime)));
        // 设置状态
        rejectTipView.setVisibility(View.GONE);
        // The literal is on the left of equals, so a null auditStatus matches none of the known
        // statuses and causes no crash.
        if ("audited".equals(rebateInfo.auditStatus)) {
            // 已发布
            statusView.setTextColor(Color.parseColor("#2EE09F"));
            statusView.setText(R.string.lion_text_status_published);
            // Each known status sets colour, label and top drawable together; the drawable goes in
            // the top slot, above the text.
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_published, 0, 0);
        } else if ("waitAudit".equals(rebateInfo.auditStatus)) {
            // 申请中
            statusView.setTextColor(Color.parseColor("#F7BC43"));
            statusView.setText(R.string.lion_text_status_draft);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_draft, 0, 0);
        } else if ("rejected".equals(rebateInfo.auditStatus)) {
            // 已驳回
            statusView.setTextColor(Color.parseColor("#A1AFB8"));
            statusView.setText(R.string.lion_text_status_rejected);
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lion_ic_status_rejected, 0, 0);
            // 驳回原因
            rejectTipView.setText(rebateInfo.rejectReason);
            // Only this branch makes the tip visible. It is hidden before the status check, so a
            // recycled row that once showed a rejection does not keep it.
            rejectTipView.setVisibility(View.VISIBLE);
        } else {
            // An unknown or null status clears the label and drawable, so neither the text nor the
            // icon from an earlier binding remains.
            statusView.setText("");
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // 设置点击事件
        convertView.setOnClickListener(new MyRebateClickListener(this, rebateInfo));
    }
}
