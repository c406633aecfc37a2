/*
 * Holds the photos chosen for a reply and draws up to three as tiles with an add tile and a count
 * label. Photos arrive as OrderInfo items through DataDispatchHub and are appended by onData;
 * every change, whether added, removed by a tile listener or cleared, ends in refreshPhotos, which
 * rebuilds the tiles from scratch. The list exists only between initData and releaseContent.
 */
package com.garnorio.ccpay.reply;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.OrderInfo;
import com.garnorio.ccpay.sdk.event.DataDispatchHub;
import com.garnorio.ccpay.sdk.event.DataListener;
import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.utils.router.CommunityRouter;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReplyPhotoFragment extends BaseHandlerFragment implements
		DataListener {
	private ViewGroup photoContainer;
	private TextView countText;
	/**
	 * Package-visible so the tile listeners can remove entries; null before initData and after
	 * releaseContent.
	 */
	List<OrderInfo> photos;

	Activity getHostActivity() {
		return activity;
	}

	/**
	 * Needs the views from initViews. With four photos it draws the first three, no add tile, and
	 * the label reads (3/3); with one photo it draws that tile, an add tile and (1/3).
	 */
	void refreshPhotos() {
		photoContainer.removeAllViews();
		int count = photos.size();
		if (count > 3) {
			count = 3;
		}
		for (int i = 0; i < count; i++) {
			OrderInfo photo = photos.get(i);
			addPhotoView(photo);
		}
		if (count < 3) {
			addAddButton();
		}
		countText.setText("(" + count + "/3)");
	}

	private void addPhotoView(OrderInfo photo) {
		ViewGroup photoView = (ViewGroup) ViewUtils.inflate(activity,
				R.layout.lion_fragment_reply_photo_item);

		ImageView icon = (ImageView) photoView
				.findViewById(R.id.lion_fragment_reply_photo_item_icon);

		ImageLoaderHelper.displayImage(photo.uri, icon,
				ImageLoaderHelper.getDefaultOptions());
		photoView.setOnClickListener(new PhotoItemClickListener(this, photo));
		photoContainer.addView(photoView);
	}

	private void addAddButton() {
		ViewGroup photoView = (ViewGroup) ViewUtils.inflate(activity,
				R.layout.lion_fragment_reply_photo_item_add);
		photoView.setOnClickListener(new PhotoAddClickListener(this));
		photoContainer.addView(photoView);
	}

	@Override
	public void releaseContent() {
		DataDispatchHub.getInstance().unregister(this);

		if (photoContainer != null) {
			photoContainer.removeAllViews();
			photoContainer = null;
		}

		countText = null;

		if (photos != null) {
			photos.clear();
			photos = null;
		}
	}

	public void openPhotoChooser() {
		// The chooser is given how many photos are already held.
		CommunityRouter.choosePhotos(activity, photos.size());
	}

	public List<OrderInfo> getPhotos() {
		return photos;
	}

	public void clear() {
		if (photos != null) {
			photos.clear();
		}
		refreshPhotos();
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_fragment_reply_photo;
	}

	@Override
	public void initData() {
		super.initData();
		// The list must exist before registering, since onData appends to it.
		photos = new ArrayList<OrderInfo>();

		DataDispatchHub.getInstance().register(this);

		refreshPhotos();
	}

	@Override
	public void initViews(View view) {
		photoContainer = (ViewGroup) view
				.findViewById(R.id.lion_fragment_reply_photo_content);
		countText = (TextView) view
				.findViewById(R.id.lion_fragment_reply_photo_num);
	}

	public boolean isEmpty() {
		return photos.isEmpty();
	}

	@Override
	public void onData(OrderInfo... params) {
		photos.addAll(Arrays.asList(params));
		refreshPhotos();
	}
}
