/*
 * Builds one row per rebate: a coloured status prefix followed by the title, then the HTML content
 * and a validity line. The row's click opens the rebate's detail through RebateClickListener.
 * Status 0, 1 and 2 each choose a label and a colour for the prefix. A forever rebate shows a
 * fixed validity label; any other rebate shows its formatted end time.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.AppRebateInfo;
import com.garnorio.ccpay.text.SpanUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.welfare.R;

import java.util.List;

/**
 * 功能描述:返利列表adapter
 */
public class RebateAdapter extends BaseListAdapter {

    public RebateAdapter(Context context, List items) {
        super(context, items);

    }

    @Override
    public View newView(Context context, int position, View convertView) {
        return ViewUtils.inflate(mContext, R.layout.lion_item_dlg_rebate);
    }

    @Override
    public void bindView(Context context, int position, View convertView) {

        // Each item must be an AppRebateInfo; the views are looked up again on every bind because
        // no holder is cached.
        AppRebateInfo data = (AppRebateInfo) items.get(position);
        // 标题栏
        TextView titleTV = (TextView) convertView.findViewById(R.id.lion_item_dlg_rebate_title);
        TextView contentTV = (TextView) convertView.findViewById(R.id.lion_item_dlg_rebate_content);
        TextView timeTV = (TextView) convertView.findViewById(R.id.lion_item_dlg_rebate_time);

        //类型 0未开始 1进行中 2已结束
        CharSequence rebateTitle = "";
        // A status other than 0, 1 or 2 leaves the prefix empty, so the row shows only the title.
        if (data.status == 0) {
            // Puts the status label inside the bracket format string and styles it with SpanUtils
            // in the colour for that status; 12 is passed unchanged for each status.
            rebateTitle = SpanUtils.buildSpan(mContext, String.format(mContext.getResources().getString(R.string.lion_text_big_brackets),
                    mContext.getResources().getString(R.string.lion_text_openning_soon)), 12, mContext.getResources().getColor(R.color.lion_color_F8A537));
        } else if (data.status == 1) {
            rebateTitle = SpanUtils.buildSpan(mContext, String.format(mContext.getResources().getString(R.string.lion_text_big_brackets),
                    mContext.getResources().getString(R.string.lion_text_inprogress)), 12, mContext.getResources().getColor(R.color.lion_common_basic_red));

        } else if (data.status == 2) {
            rebateTitle = SpanUtils.buildSpan(mContext, String.format(mContext.getResources().getString(R.string.lion_text_big_brackets),
                    mContext.getResources().getString(R.string.lion_text_finished)), 12, mContext.getResources().getColor(R.color.lion_color_999999));

        }
        //设置标题
        titleTV.setText(rebateTitle);
        // append keeps the styled prefix and adds the plain title after it, so the title shows no
        // status colour.
        titleTV.append(data.title);
        //设置内容
        contentTV.setText(Html.fromHtml(data.content));
        //显示时间
        if (data.isForever()) {
            // Both branches fill the same validity format and differ only in the value: the fixed
            // forever label or the formatted end time.
            timeTV.setText(String.format(mContext.getResources().
                            getString(R.string.lion_text_validity_time),
                    mContext.getResources().getString(R.string.lion_text_rebate_forever)));
        } else {
            //时间
            timeTV.setText(
                    String.format(mContext.getResources().getString(R.string.lion_text_validity_time),
                            com.garnorio.ccpay.utils.DateUtils.formatCalendarTime(data.endTime)));

        }
        //跳转详情
        convertView.setOnClickListener(new RebateClickListener(this, data));
    }
}
