/*
 * Lists cached local videos, each row with a name, size, thumbnail and action menu, with at most
 * one row expanded at a time. selectedPosition holds that row, or -1 for none:
 * LocalVideoItemClickListener toggles it, clearSelection resets it, and each bind shows the menu
 * and selects the arrow only on the matching row. Binding also asks the download manager for any
 * file missing from the cache directory unless inProgress is set. It then wires share, upload and
 * delete helpers that pass the row's item to the action listener.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.ViewUtils;

import java.io.File;
import java.util.List;

/**
 * 本地视频列表
 */
public class LocalVideoAdapter extends BaseListAdapter {
    /**
     * -1 means no row is expanded; any other value is a list position.
     */
    private int selectedPosition = -1;
    private LocalVideoActionListener actionListener;
    private com.garnorio.ccpay.app.VideoDownloadManager downloadManager;

    public LocalVideoAdapter(Context context, List resourceInfoList, LocalVideoActionListener actionListener, com.garnorio.ccpay.app.VideoDownloadManager downloadManager) {
        super(context, resourceInfoList);
        this.actionListener = actionListener;
        this.downloadManager = downloadManager;
    }

    public static int getSelectedPosition(LocalVideoAdapter adapter) {
        return adapter.selectedPosition;
    }

    /**
     * Changes only the field; the caller must call notifyDataSetChanged for rows to redraw.
     */
    public static int setSelectedPosition(LocalVideoAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static LocalVideoActionListener getActionListener(LocalVideoAdapter adapter) {
        return adapter.actionListener;
    }

    @Override
    public View newView(Context context, int position, View contentView) {
        return ViewUtils.inflate(mContext, R.layout.lion_activity_user_local_video_item);
    }

    @Override
    public void bindView(Context context, final int position, View view) {
        final com.garnorio.ccpay.bean.LocalVideoInfo entity = (com.garnorio.ccpay.bean.LocalVideoInfo) items.get(position);

        ImageView iconView = (ImageView) view.findViewById(R.id.lion_activity_user_local_video_item_icon);
        TextView nameView = (TextView) view.findViewById(R.id.lion_activity_user_local_video_item_name);
        TextView descView = (TextView) view.findViewById(R.id.lion_activity_user_local_video_item_desc);
        ImageView arrowView = (ImageView) view.findViewById(R.id.lion_activity_user_local_video_item_arrow);
        TextView postView = (TextView) view.findViewById(R.id.lion_activity_user_local_video_item_post);

        nameView.setText(com.garnorio.ccpay.utils.FormatUtils.stripExtension(entity.df));
        descView.setText(com.garnorio.ccpay.utils.FormatUtils.formatFileSize(entity.t));

        iconView.setTag(position);
        // Stores this row's icon view and position on the item itself; a later bind of the same
        // item replaces both.
        entity.j = iconView;
        entity.position = position;

        // The file is looked up in the app cache directory by a name taken from the item, so each
        // bind of a row whose file is still missing requests a download again while inProgress is
        // false.
        File videoFile = new File(mContext.getCacheDir(), entity.dg);

        if (!videoFile.exists() && !super.inProgress) {
            // 下载视频
            downloadManager.download(entity);
        }
        com.garnorio.ccpay.utils.ImageLoaderHelper.displayImage(Uri.decode(Uri.fromFile(videoFile).toString()), iconView, com.garnorio.ccpay.utils.ImageLoaderHelper.getDefaultOptions());

        View menuView = view.findViewById(R.id.lion_activity_user_local_video_item_menu);
        // Menu visibility and arrow state are set in both directions on every bind, because a
        // recycled row may carry the previous row's expanded state.
        menuView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);

        // 箭头的状态
        arrowView.setSelected(selectedPosition == position);

        View contentView = view.findViewById(R.id.lion_activity_user_local_video_item_content);

        // 点击回调
        contentView.setOnClickListener(new LocalVideoItemClickListener(this, position));

        // 上传
        postView.setOnClickListener(new LocalVideoUploadListener(this, entity));

        // 分享
        iconView.setOnClickListener(new LocalVideoShareListener(this, entity));

        // 删除
        menuView.setOnClickListener(new LocalVideoDeleteListener(this, entity));
    }

    /**
     * 清理掉选中态
     */
    @Override
    public boolean clearSelection() {
        // Returns true only if a row was expanded and the list was told to redraw; otherwise
        // nothing changes and it returns false.
        if (selectedPosition != -1) {
            selectedPosition = -1;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
