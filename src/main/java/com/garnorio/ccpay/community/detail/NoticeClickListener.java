/*
 * Opens a plate notice when its header row is tapped. It gets the host activity from
 * PlateNoticeFragment and passes the notice's title and url to CommunityRouter.openNotice.
 * PlateNoticeFragment creates one listener per notice row.
 */
package com.garnorio.ccpay.community.detail;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.bean.NoticeBean;
import com.garnorio.ccpay.utils.router.CommunityRouter;

class NoticeClickListener implements View.OnClickListener {
	final PlateNoticeFragment owner;
	final NoticeBean notice;

	public NoticeClickListener(PlateNoticeFragment fragment, NoticeBean noticeBean) {
		super();
		this.owner = fragment;
		this.notice = noticeBean;
	}
	@Override
	public void onClick(View view) {
		Activity activity = PlateNoticeFragment.getHostActivity(this.owner);
		CommunityRouter.openNotice(activity, this.notice.title, this.notice.url);
	}
}
