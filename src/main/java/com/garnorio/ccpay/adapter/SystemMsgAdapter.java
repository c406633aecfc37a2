/*
 * Shows system reply messages. Each row shows a title wrapped in a reply-to label, the reply text
 * and a time formatted as year-month-day hour:minute. On the first bind of a row view, its views
 * are cached in a SystemMsgViewHolder set as the view tag.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.FeedbackBean;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.pay.sdk.msg.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 系统消息列表适配器
 *
 */
public class SystemMsgAdapter extends BaseListAdapter {

	//系统消息时间时间格式
	private SimpleDateFormat dateFormat;

	public SystemMsgAdapter(Context context, List items) {
		super(context, items);
		// One formatter, built with the default locale, serves all rows; SimpleDateFormat keeps
		// internal state, so it should be used from one thread at a time.
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	}

	@Override
	public View newView(Context context, int position, View convertView) {
		return ViewUtils.inflate(context, R.layout.lion_fragment_system_msg_item);
	}

	@Override
	public void bindView(Context context, int position, View convertView) {
		// 获取反馈数据
		FeedbackBean entityData = (FeedbackBean) items.get(position);
		// 获取视图
		SystemMsgViewHolder viewHolder = null;
		//判断是否设置tag
		if (convertView.getTag() == null) {
			viewHolder = new SystemMsgViewHolder(this, null);
			convertView.setTag(viewHolder);
			//反馈标题
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_title);
			// The line settings are applied only when the holder is created; recycled rows keep
			// them, so later binds do not need to set them again.
			viewHolder.titleView.setSingleLine(false);
			//回复内容
			viewHolder.descView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_desc);
			viewHolder.descView.setMaxLines(10);
			//设置时间
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.lion_fragment_system_msg_item_time);
		} else {
			viewHolder = (SystemMsgViewHolder) convertView.getTag();
		}
		//设置反馈标题
		String title = entityData.title;
		//判断长度
		if (title.length() > 20) {
			// A title over 20 characters keeps its first 19 characters plus "...", so a
			// 25-character title becomes 19 + 3 = 22 characters.
			title =  title.substring(0, 19) + "...";
		}
		// The possibly shortened title is placed inside a fixed phrase that reads as a reply about
		// that title.
		viewHolder.titleView.setText(
				"关于\"" +  title + "\"的回复");
		//设置回复内容
		viewHolder.descView.setText(entityData.replyContent);
		//设置时间
		viewHolder.timeView.setText(dateFormat.format(entityData.time));
	}
}
