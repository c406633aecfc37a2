/*
 * Lists floor comments under a subject, with an optional header row that shows the sort order and
 * toggles it. When a SortChangeListener is present, position 0 is type 1 and gets the header
 * layout, while other positions get the comment layout. Without a listener every row uses the
 * comment layout. The sortByTime flag lives here and is read both by the header label and through
 * static accessors by helper classes. The showDialog bridges lead to a toast when isMyself is
 * true, and otherwise to the comment dialog opened through CommunityRouter.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.utils.ToastUtils;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.community.CommunityCommentLayout;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 楼层评论
 */
public class CommunityCommentAdapter extends BaseListAdapter  {

	/**
	 * 顺序改变时的回调
	 */
	private SortChangeListener listener;

	/**
	 * False means sort by count and true means sort by time; it starts false and goes back to
	 * false on recycle.
	 */
	private boolean sortByTime;

	public CommunityCommentAdapter(Context context, List list, SortChangeListener listener) {
		super(context, list);
		this.listener = listener;
		this.sortByTime = false;
	}

	public static SortChangeListener getListener(CommunityCommentAdapter adapter) {
		return adapter.listener;
	}

	/**
	 * 绑定列表项数据
	 */
	public void bindComment(final Context context, final int index, View item){
		com.garnorio.ccpay.bean.CommentFloorBean replyBean = (com.garnorio.ccpay.bean.CommentFloorBean) items.get(index);
		CommunityCommentLayout commentLayout = (CommunityCommentLayout) item.findViewById(R.id.lion_layout_comment_item_content_layout);
		// Both helpers get the bean bound here, and they are replaced on every bind, so a recycled
		// row never keeps the handlers of an earlier comment.
		commentLayout.setEntityCommentBean(replyBean, new FloorReplyCallback(this, replyBean));

		item.setOnClickListener(new FloorReplyClickListener(this, replyBean));
	}

	/**
	 * 绑定列表头部数据
	 */
	public void bindHeader(final Context context, final int index, View item){
		TextView orderView = (TextView)  item.findViewById(R.id.lion_activity_community_subject_detail_header_order);

		// A new toggle listener goes on every bind, so the header acts on this adapter and on the
		// label view currently shown.
		orderView.setOnClickListener(new SortToggleListener(this, context, orderView));

		// 排序文字描述
		String orderText = context.getString(sortByTime ?
				R.string.lion_text_community_comment_sort_by_time :
				R.string.lion_text_community_comment_sort_by_num);
		orderView.setText(orderText);
		// 是否按照时间排序
		orderView.setSelected(sortByTime);
	}

	/**
	 * 回收
	 */
	@Override
	public void recycle() {
		super.recycle();
		// Drops the listener and returns the sort flag to sort-by-count along with the base
		// cleanup.
		listener = null;
		sortByTime = false;
	}

	@Override
	public int getItemViewType(int position) {
		// The header exists only while a listener is set, so the type and the type count change
		// together; once the listener is null both fall back to BaseAdapter's single type 0.
		if (listener != null){
			if (position == 0){
				return 1;
			}
			return 0;
		}
		return super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		if (listener != null){
			return 2;
		}
		return super.getViewTypeCount();
	}

	/**
	 * Static bridge that lets helper classes in this package reach the private showDialog.
	 */
	public static void showDialog(CommunityCommentAdapter adapter, String entityBeanId, String replyBeanId,
			String nick_name, String thisNickName,
			boolean cannotJumpThisUser, boolean isMyself) {
		adapter.showDialog(entityBeanId, replyBeanId, nick_name, thisNickName, cannotJumpThisUser, isMyself);
	}

	/**
	 * The floor callbacks hand the last flag over as the floor's int type: any type but 0 sets it.
	 */
	public static void showDialogFor(CommunityCommentAdapter adapter, String entityBeanId, String replyBeanId,
			String nick_name, String thisNickName,
			boolean cannotJumpThisUser, int type) {
		adapter.showDialog(entityBeanId, replyBeanId, nick_name, thisNickName, cannotJumpThisUser, type != 0);
	}

	public static boolean isSortByTime(CommunityCommentAdapter adapter) {
		return adapter.sortByTime;
	}

	/**
	 * Returns the stored value so a caller can set it and use it in one expression; the header
	 * label changes only after the list rebinds.
	 */
	public static boolean setSortByTime(CommunityCommentAdapter adapter, boolean sortByTime) {
		adapter.sortByTime = sortByTime;
		return sortByTime;
	}

	@Override
	public View newView(Context context, int position, View contentView) {
		// Any type other than 1 gets the comment layout, including type 0 from the no-listener
		// case.
		if (getItemViewType(position) != 1){
			return ViewUtils.inflate(context, R.layout.lion_layout_comment_item_content);
		}
		return ViewUtils.inflate(context, R.layout.lion_activity_community_subject_detail_content_title);
	}

	@Override
	public void bindView(Context context, int position, View view) {
		if (getItemViewType(position) == 1){
			bindHeader(context, position, view);
		}
		bindComment(context, position, view);
	}

	private void showDialog(final String entityBeanId, final String replyBeanId,
			final String nick_name, final String thisNickName,
			boolean cannotJumpThisUser, boolean isMyself) {
		// Both branches use mContext, so this must not run after recycle has cleared it.
		if (isMyself){
			ToastUtils.showLongToast(mContext, mContext.getString(R.string.lion_toast_community_comment_del));
		} else {
			com.garnorio.ccpay.utils.dialog.CommunityRouter.openCommentDialog(mContext, entityBeanId, replyBeanId, nick_name, thisNickName,
					cannotJumpThisUser);
		}
	}
}
