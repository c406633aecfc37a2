/*
 * Lists screenshots with a thumbnail, the name without its extension and a formatted size, and
 * keeps at most one row expanded to show a delete and share menu. selectedPosition holds the
 * expanded row, or -1 for none. The item click listener toggles it, and the delete and share
 * listeners clear it after calling back. User actions go to the ScreenShotActionListener given at
 * construction, and the listeners here follow each selection change with notifyDataSetChanged, so
 * rows rebind with the new menu state.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ScreenShotBean;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.FormatUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;

import java.util.List;

public class ScreenShotAdapter extends BaseListAdapter {
	/**
	 * 当前展开菜单的位置，-1表示无
	 */
	private int selectedPosition = -1;
	/**
	 * May be null; each listener class checks it before calling.
	 */
	private ScreenShotActionListener listener;

	public ScreenShotAdapter(Context context, List list,ScreenShotActionListener listener) {
		super(context, list);
		this.listener = listener;
	}

	int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Does not refresh the list; callers must call notifyDataSetChanged afterwards for the menu
	 * state to appear.
	 */
	void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	ScreenShotActionListener getListener() {
		return listener;
	}

	@Override
	public View newView(Context context, int position, View convertView) {
		View view = ViewUtils.inflate(mContext,R.layout.lion_activity_user_screen_shot_item);
		return view;
	}

	@Override
	public void bindView(final Context context, final int position, View convertView) {
		final ScreenShotBean bean = (ScreenShotBean) items.get(position);
		// 获取需要的界面组件
		ImageView iconImg = (ImageView) convertView.findViewById(R.id.lion_activity_user_screen_shot_item_icon);
		TextView nameTxt = (TextView) convertView.findViewById(R.id.lion_activity_user_screen_shot_item_name);
		TextView descTxt = (TextView) convertView.findViewById(R.id.lion_activity_user_screen_shot_item_desc);
		ImageView arrowImg = (ImageView) convertView.findViewById(R.id.lion_activity_user_screen_shot_item_arrow);
		//点击查看图片的 按钮
		TextView tvsee = (TextView) convertView.findViewById(R.id.lion_activity_user_screen_shot_item_see);
		// 文件名
		String fileName = bean.fileName;
		fileName = FormatUtils.stripExtension(fileName);
		nameTxt.setText(fileName);
		// 文件大小
		long size = bean.fileSize;
		String sizeString = FormatUtils.formatFileSize(size);
		descTxt.setText(sizeString);
		iconImg.setTag(position);

		// The bean records its current thumbnail view and position; both are overwritten each time
		// the bean is bound.
		bean.thumbView = iconImg;
		bean.position = position;

		// 根据选择当前项修改界面是否显示
		final View menuLayout = convertView.findViewById(R.id.lion_activity_user_screen_shot_item_menu);
		// 根据位置设置可视状态
		menuLayout.setVisibility(selectedPosition == position ? View.VISIBLE
				: View.GONE);
		// 设置删除按钮箭头的指向
		arrowImg.setSelected(selectedPosition == position);

		// 加载图片信息
		ImageLoaderHelper.displayImage(bean.url, iconImg,
				ImageLoaderHelper.getDefaultOptions());


		// 设置点击的事件
		View contentLayout = convertView.findViewById(R.id.lion_activity_user_screen_shot_item_content);
		// The listener captures the position, not the bean, because selection is tracked by index.
		// For example, with selectedPosition 3 every other row renders collapsed, and tapping row
		// 3's content again sets it back to -1.
		contentLayout.setOnClickListener(new ScreenShotItemClickListener(this, position));
		tvsee.setOnClickListener(new ScreenShotViewClickListener(this, bean));
		// 删除
		View delBtn = menuLayout.findViewById(R.id.lion_activity_user_screen_shot_item_del);
		delBtn.setOnClickListener(new ScreenShotDeleteListener(this, bean));
		// 分享
		View shareBtn = menuLayout.findViewById(R.id.lion_activity_user_screen_shot_item_share);
		shareBtn.setOnClickListener(new ScreenShotShareListener(this, bean));
	}

	/**
	 * 清除选中项，有选中项时返回 true
	 */
	@Override
	public boolean clearSelection() {
		// Returns false without redrawing when nothing is expanded.
		if(selectedPosition == -1) {
			return false;
		}

		selectedPosition = -1;
        notifyDataSetChanged();

        return true;
	}
}
