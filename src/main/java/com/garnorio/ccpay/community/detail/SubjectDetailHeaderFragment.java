/*
 * Builds the header above a subject's replies: author info, title with an optional essence icon,
 * body, board name, praise bar, and either a video or a set of images. Callers set the HeaderBean
 * with setSubject before loadData, which calls bindSubject; initViews must already have found the
 * views. The video plays in a SubjectVideoFragment added into the video container, and the
 * full-screen methods pass state to it and stretch the container to the display height. A
 * no-comment flag set before the views exist is kept and applied in initViews.
 */
package com.garnorio.ccpay.community.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorio.ccpay.bean.CommentItemBean;
import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.bean.UserInfoBean;
import com.garnorio.ccpay.page.base.SwitchFragment;
import com.garnorio.ccpay.utils.CommunityUtils;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.view.praise.CommunitySubjectPraiseView;
import com.garnorio.ccpay.widget.community.CommunitySubjectUserInfoLayout;
import com.garnorio.ccpay.widget.reply.PostContentView;
import com.garnorio.pay.sdk.community.R;

import java.util.List;

/**
 * 主题详细的header布局
 */
public class SubjectDetailHeaderFragment extends SwitchFragment {

	/**
	 * 用户信息
	 */
	private CommunitySubjectUserInfoLayout userInfoLayout;
	/**
	 * 版块名称
	 */
	private TextView plateView;
	/**
	 * 标题
	 */
	private TextView titleView;
	/**
	 * 内容
	 */
	private PostContentView contentView;
	/**
	 * 点赞收藏分享评论
	 */
	private CommunitySubjectPraiseView praiseView;

	/**
	 * 图片布局
	 */
	private ViewGroup imagesLayout;

	/**
	 * 视频容器
	 */
	private ViewGroup videoContainer;

	private SubjectVideoFragment videoFragment;
	/**
	 * 无评论的布局
	 */
	private TextView noCommentView;
	/**
	 * Header根布局，便于全局显示/隐藏
	 */
	private ViewGroup headerLayout;

	/**
	 * 数据
	 */
	private HeaderBean subject;

	/**
	 * Padding, container height and margins recorded on entering full screen and written back on
	 * exit; they stay 0 until the first entry.
	 */
	private int savedVideoHeight;
	private int savedPaddingLeft;
	private int savedPaddingTop;
	private int savedPaddingRight;
	private int savedPaddingBottom;
	private int savedTopMargin;
	private int savedBottomMargin;

	public boolean isVideoFullScreen() {
		return videoFragment != null && videoFragment.isVideoFullScreen();
	}

	public void setSubject(HeaderBean subject) {
		this.subject = subject;
	}

	private boolean pendingNoCommentVisible;

	@Override
	public void addFragments() {
		// The commit does not run at once, and until the video fragment's views exist its
		// setVideoPath and setVideoTitle calls do nothing.
		videoFragment = new SubjectVideoFragment();
		androidx.fragment.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
		transaction.add(R.id.lion_activity_community_subject_detail_video, videoFragment);
		transaction.commit();
	}

	@Override
	public void releaseFragments() {
		// With videoFragment null, isFullScreen and isVideoFullScreen return false and
		// setFullScreen does nothing.
		subject = null;
		noCommentView = null;
		if (userInfoLayout != null) {
			userInfoLayout.removeAllViews();
			userInfoLayout = null;
		}
		titleView = null;
		contentView = null;
		plateView = null;
		praiseView = null;
		if (imagesLayout != null) {
			imagesLayout.removeAllViews();
			imagesLayout = null;
		}
		if (videoFragment != null) {
			videoFragment = null;
		}
		if (videoContainer != null) {
			videoContainer.removeAllViews();
			videoContainer = null;
		}
	}

	/**
	 * 绑定主题
	 */
	public void bindSubject() {
		CommunitySubjectUserInfoLayout userInfoLayout = this.userInfoLayout;
		HeaderBean headerBean = subject;
		// The subject, its user and its mediaList must be non-null; the time line is a
		// posting-time label followed by the relative creation time.
		UserInfoBean userInfoBean = headerBean.user;
		userInfoLayout.setCommunitySubjectUserInfo(userInfoBean.userId, userInfoBean.userIcon, userInfoBean.userLevel, userInfoBean.displayName, userInfoBean.userTitle, userInfoBean.userFlag, "发表时间：" + CommunityUtils.formatRelativeTime(headerBean.createTime), headerBean.viewCount);

		// 添加标题
		SpannableStringBuilder spannable = new SpannableStringBuilder();
		// Essence subjects get three spaces before the title, and an image span replaces the first
		// with the icon at its intrinsic size, leaving two spaces before the text.
		if (headerBean.isEssence) {
			SpannableString spannableString = new SpannableString("   ");
			Drawable drawable = getResources().getDrawable(R.drawable.lion_icon_jing);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
			spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			spannable.append(spannableString);
		}
		spannable.append(subject.title);
		titleView.setText(spannable);

		// 添加内容
		contentView.setContent(subject.content, true, 0);
		// 所属版块
		plateView.setText(subject.plate.name);
		// 点赞收藏分享评论
		praiseView.setPraiseData(subject.praiseCount, subject.commentCount, subject.praised, subject);

		List<CommentItemBean> pics = subject.mediaList;
		// Content type 2 plays the first media item as a video; any other type shows every media
		// item as an image.
		if (2 == subject.contentType) {
			// 视频
			if (!pics.isEmpty()) {
				CommentItemBean itemBean = pics.get(0);
				if (itemBean != null && !TextUtils.isEmpty(itemBean.videoUrl)) {
					// 显示容器
					videoContainer.setVisibility(View.VISIBLE);
					videoFragment.setVideoPath(itemBean.videoUrl);
					videoFragment.setVideoTitle(subject.title);

				}
			}
		} else {
			// 图片
			imagesLayout.removeAllViews();
			boolean isEmpty = pics.isEmpty();
			imagesLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
			if (!isEmpty) {
				for (CommentItemBean itemBean : pics) {
					ImageView imgView = (ImageView) ViewUtils.inflate(mContext, R.layout.lion_layout_comment_item_img);
					ImageLoaderHelper.displayImage(itemBean.imageUrl, imgView, ImageLoaderHelper.getDefaultOptions());
					imagesLayout.addView(imgView);
				}
			}
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_activity_community_subject_detail_header;
	}

	@Override
	public void setSelection(final int index, boolean isEnd) {
	}

	/**
	 * Before initViews the view is null, so the value is stored and initViews applies it.
	 */
	public void setNoCommentVisible(boolean visible) {
		if (noCommentView != null) {
			noCommentView.setVisibility(visible ? View.VISIBLE : View.GONE);
		} else {
			pendingNoCommentVisible = visible;
		}
	}

	/**
	 * 显示/隐藏除视频容器以外的所有子元素
	 */
	public void setChildrenVisibility(int visibility) {
		if (headerLayout != null) {
			for (int i = 0; i < headerLayout.getChildCount(); i++) {
				View child = headerLayout.getChildAt(i);
				// The video container is skipped and keeps its own visibility.
				if (child.getId() != videoContainer.getId()) {
					child.setVisibility(visibility);
				}
			}
		}
	}

	@Override
	public void initViews(View view) {
		super.initViews(view);
		headerLayout = (ViewGroup) view.findViewById(R.id.lion_activity_community_subject_detail_header);
		userInfoLayout = (CommunitySubjectUserInfoLayout) view.findViewById(R.id.lion_layout_subject_item_customer);
		titleView = (TextView) view.findViewById(R.id.lion_layout_subject_item_title);
		contentView = (PostContentView) view.findViewById(R.id.lion_layout_subject_item_content);
		plateView = (TextView) view.findViewById(R.id.lion_activity_community_subject_detail_header_plate_name);
		praiseView = (CommunitySubjectPraiseView) view.findViewById(R.id.lion_activity_community_subject_detail_header_praise);
		imagesLayout = (ViewGroup) view.findViewById(R.id.lion_layout_comment_content_imgs_layout);
		videoContainer = view.findViewById(R.id.lion_activity_community_subject_detail_video);
		videoContainer.setVisibility(View.GONE);
		noCommentView = (TextView) view.findViewById(R.id.lion_activity_community_subject_detail_header_nocomment);
		// Applies any visibility requested before the view existed.
		setNoCommentVisible(pendingNoCommentVisible);
	}


	public boolean isFullScreen() {
		return videoFragment != null && videoFragment.isFullScreen();
	}

	@Override
	public void loadData(Context context) {
		super.loadData(context);
		bindSubject();
	}

	public void setFullScreen(boolean isFull) {
		// 通知视频全屏
		if (videoFragment != null) {
			videoFragment.setFullScreen(isFull);
		}
	}


	/**
	 * 全屏时保存并清除header的内边距，视频容器撑满屏幕高度；退出时恢复
	 */
	public void setVideoFullScreen(boolean isFull) {
		// Does nothing until initViews has set headerLayout; the container's layout params must be
		// LinearLayout params or the cast throws.
		if (headerLayout != null) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();

			int paddingLeft;
			int paddingTop;
			int paddingRight;
			int paddingBottom;
			if (isFull) {
				// Entering saves height, padding and margins, then sets the container to the
				// display height and the padding to 0; margins are saved but left as they are.
				// Example: padding 16 and a 200px container on a 1920px display become padding 0
				// and a 1920px container; leaving restores 16 and 200.
				savedVideoHeight = videoContainer.getHeight();
				this.savedPaddingLeft = headerLayout.getPaddingLeft();
				this.savedPaddingTop = headerLayout.getPaddingTop();
				this.savedPaddingRight = headerLayout.getPaddingRight();
				this.savedPaddingBottom = headerLayout.getPaddingBottom();
				savedTopMargin = layoutParams.topMargin;
				savedBottomMargin = layoutParams.bottomMargin;

				layoutParams.height = getResources().getDisplayMetrics().heightPixels;
				paddingLeft = 0;
				paddingTop = 0;
				paddingRight = 0;
				paddingBottom = 0;
			} else {
				// Must follow an entry; two entries in a row would save the full-screen height and
				// zero padding instead of the originals.
				layoutParams.height = savedVideoHeight;
				layoutParams.topMargin = savedTopMargin;
				layoutParams.bottomMargin = savedBottomMargin;
				paddingLeft = this.savedPaddingLeft;
				paddingTop = this.savedPaddingTop;
				paddingRight = this.savedPaddingRight;
				paddingBottom = this.savedPaddingBottom;
			}

			headerLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}
	}


	@Override
	public boolean handleBack() {
		// The video fragment gets first chance at back; the base class handles it only if that
		// returns false.
		if (videoFragment != null && videoFragment.handleBack()) {
			return true;
		}
		return super.handleBack();
	}
}
