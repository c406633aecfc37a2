/*
 * Gives list adapters a shared base: it holds the item list and context, and answers count, item
 * and id lookups straight from that list. getView calls newView only when the list view offers no
 * recycled row, then calls bindView on every call, so subclasses supply just inflation and
 * binding. recycle drops the context and empties the list, so count and item lookups need a fresh
 * adapter after it.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 所有使用到的列表适配器 基类
 */
public abstract class BaseListAdapter extends BaseAdapter {
	/**
	 * Set from outside through setInProgress; subclasses read it while binding to decide whether
	 * to start extra work, as LocalVideoAdapter does before downloading.
	 */
	protected boolean inProgress;
	/**
	 * 列表数据
	 */
	protected List items;
	/**
	 * 上下文对象
	 */
	protected Context mContext;

	public BaseListAdapter(Context context, List list) {
		items = list;
		mContext = context;
	}

	/**
	 * 清理掉选中态
	 */
	public boolean clearSelection() {
		return false;
	}

	/**
	 * 回收
	 */
	public void recycle() {
		mContext = null;
		if (items != null) {
			// The constructor stored the caller's list object itself, so this clear empties the
			// caller's list too, not just this reference.
			items.clear();
			items = null;
		}
	}

	/**
	 * 获取上下文
	 */
	public Context getContext() {
		return mContext;
	}

	/**
	 * 获取列表长度
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 获取某位置上的列表项
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * 获取项标识符
	 */
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow the row's place and do not stay with an
		// item when the list changes.
		return position;
	}

	/**
	 * 构建每个列表项视图
	 */
	@Override
	public final View getView(int position, View contentView, ViewGroup parent) {
		// 构建列表项布局
		if (contentView == null) {
			contentView = newView(mContext, position, contentView);
		}
		// Binding runs for new and recycled rows alike, so bindView must set every view it changes
		// on each call, in both directions.
		bindView(mContext, position, contentView);
		return contentView;
	}

	/**
	 * 创建用于展示列表项的视图
	 */
	public abstract View newView(Context context, final int position,
			View contentView);

	/**
	 * 绑定视图数据
	 */
	public abstract void bindView(Context context, int position, View view);

	/**
	 * 判断Activity是否正在结束
	 */
	public boolean isFinishing() {
		return com.garnorio.ccpay.utils.ActivityLauncher.isActivityFinishing(mContext);
	}

	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}
}
