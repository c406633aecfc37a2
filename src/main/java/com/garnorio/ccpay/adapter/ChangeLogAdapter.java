/*
 * Binds each list row to an OrderItem taken from the adapter's items list, showing its type name,
 * its balance placed into a string template, and its formatted time. Tapping a row hands that same
 * item to ChangeLogClickListener, which opens it.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.OrderItem;
import com.garnorio.ccpay.utils.DateUtils2;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.user.R;

import java.util.List;

public class ChangeLogAdapter extends BaseListAdapter {

	public ChangeLogAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	public View newView(Context context, int position, View convertView) {

		// Only inflates the row; all item data is set in bindView, so a reused view always gets
		// the current item's values there.
		return ViewUtils.inflate(mContext, R.layout.lion_layout_change_log);
	}

	@Override
	public void bindView(Context context, int position, View convertView) {
		final OrderItem orderItem = (OrderItem) items.get(position);

		TextView type = (TextView) convertView.findViewById(R.id.lion_layout_change_log_type);
		TextView num = (TextView) convertView.findViewById(R.id.lion_layout_change_log_num);
		TextView timeTxt = (TextView) convertView.findViewById(R.id.lion_layout_change_log_time);

		type.setText(orderItem.typeName);
		// balance is turned into text with String.valueOf and then placed into the wallet-balance
		// string template.
		num.setText(mContext.getString(R.string.lion_text_user_wallet_balance_money, String.valueOf(orderItem.balance)));

		// 设置事件
		convertView.setOnClickListener(new ChangeLogClickListener(this, context, orderItem));
		// The raw time field is formatted by DateUtils2 before display.
		String date = DateUtils2.formatDate(orderItem.time);
		timeTxt.setText(date);

	}
}
