/*
 * Shows a photo-picker grid whose first cell is a camera entry and whose later cells are photos
 * from the item list. Position 0 gets the camera layout and no data binding. Later positions show
 * a tick box when checkable and load a thumbnail through ImageLoaderHelper with a
 * ChoicePhotoImageListener. Every cell, the camera included, reports clicks by position through
 * ChoicePhotoClickListener, which looks the listener up at click time, so recycle stops further
 * callbacks.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.ccpay.utils.ViewUtils;

import java.util.List;

/**
 * 用于相册选择
 */
public class ChoicePhotoAdapter extends BaseListAdapter {

    /**
     * Starts true; when false, bindPhotoItem hides the tick box instead of showing it.
     */
    private boolean checkable = true;
    private OnItemClickListener listener;

    public ChoicePhotoAdapter(Context context, List list, OnItemClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    /**
     * Static accessor so ChoicePhotoClickListener can read the private listener at the moment of
     * each click.
     */
    public static OnItemClickListener getListener(ChoicePhotoAdapter adapter) {
        return adapter.listener;
    }

    /**
     * 回收
     */
    @Override
    public void recycle() {
        super.recycle();
        listener = null;
    }

    /**
     * Two view types keep the camera cell and the photo cells from being recycled into each other:
     * position 0 is type 0 and every other position is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 设置是否显示选择框
     */
    public ChoicePhotoAdapter setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    @Override
    public View newView(Context context, int position, View contentView) {
        if (getItemViewType(position) != 0) {
            return ViewUtils.inflate(mContext, R.layout.lion_activity_choice_photo_item);
        }
        return ViewUtils.inflate(mContext, R.layout.lion_activity_choice_photo_camera);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        // The camera cell at position 0 skips data binding, so the item at index 0 is never read
        // or cast to OrderInfo.
        if (getItemViewType(position) != 0) {
            bindPhotoItem(context, position, view);
        }
        // 点击回调
        view.setOnClickListener(new ChoicePhotoClickListener(this, position));
    }

    private void bindPhotoItem(final Context context, int position, View convertView) {
        final com.garnorio.ccpay.bean.OrderInfo entity = (com.garnorio.ccpay.bean.OrderInfo) items.get(position);

        ImageView checkView = (ImageView) convertView.findViewById(R.id.lion_activity_community_choice_photo_item_check);

        if (checkable) {
            checkView.setImageResource(R.drawable.lion_common_tick_selector);
            checkView.setVisibility(View.VISIBLE);
            checkView.setSelected(entity.Y);
        } else {
            checkView.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.lion_activity_community_choice_photo_item_icon);
        // The tag records which image this view should now show; ChoicePhotoImageListener compares
        // it with each callback's URI, so a recycled view ignores a load started for an earlier
        // row.
        imageView.setTag(entity.cX);

        ImageLoaderHelper.loadThumbnail(mContext, entity.cX, new ChoicePhotoImageListener(this, imageView));
    }
}
