/*
 * Builds an activity notice dialog from an ActivityInfoBean given through setActivityInfo. It
 * shows either a summary text or an image, an optional description, and two buttons whose labels
 * depend on whether the user has joined. The confirm button, the close button and the cancel event
 * each get their own listener object that receives this dialog. Those listeners read the stored
 * dismiss action and activity data back through the static getters here. dismiss clears the
 * activity data, so it must be set again before the views are built again.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ActivityInfoBean;
import com.garnorio.ccpay.listener.DialogDismissAction;
import com.garnorio.ccpay.utils.ImageLoaderHelper;
import com.garnorio.pay.sdk.lion.R;

/**
 * 活动通知弹框
 */
public class ActivityDialog extends BaseDialog {
    // 取消弹框时，执行方法
    private DialogDismissAction mOnDialogDismissAction;
    // 活动通知数据
    private ActivityInfoBean activityInfo;

    /**
     * Static accessor that lets the listener classes read the activity data; it returns null after
     * dismiss.
     */
    public static ActivityInfoBean getActivityInfo(ActivityDialog dialog) {
        return dialog.activityInfo;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared only after the base dismiss has run, so getActivityInfo returns null from this
        // point on.
        this.activityInfo = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_activity;
    }

    @Override
    public void initViews(View view) {
        // 设置标题
        TextView title = (TextView) view.findViewById(R.id.lion_dlg_title);
        // activityInfo must be non-null here; an empty title leaves the title text from the layout
        // in place.
        if (!TextUtils.isEmpty(this.activityInfo.title)) {
            title.setText(this.activityInfo.title);
        }
        // 内容
        TextView contentTextView = (TextView) view.findViewById(R.id.lion_dlg_activity_content);
        ImageView contentImageView = (ImageView) view.findViewById(R.id.lion_dlg_activity_img);
        // 是否是图片
        if (TextUtils.isEmpty(this.activityInfo.imageUrl)) {
            // An empty imageUrl means text mode: only the summary is shown, and the image view
            // keeps the visibility it has in the layout.
            contentTextView.setText(this.activityInfo.summary);
            contentTextView.setVisibility(View.VISIBLE);
        } else {
            // With an image URL, the image is loaded with the default options and the text view is
            // left untouched, so this code makes only one of the two views visible.
            ImageLoaderHelper.displayImage(this.activityInfo.imageUrl, contentImageView, ImageLoaderHelper.getDefaultOptions());
            contentImageView.setVisibility(View.VISIBLE);
        }
        // 描述
        TextView descTextView = (TextView) view.findViewById(R.id.lion_dlg_activity_desc);
        if (!TextUtils.isEmpty(this.activityInfo.desc)) {
            descTextView.setVisibility(View.VISIBLE);
            descTextView.setText(this.activityInfo.desc);
        } else {
            descTextView.setVisibility(View.GONE);
        }
        // 确定
        TextView sure = (TextView) view.findViewById(R.id.lion_dlg_sure);
        // isJoined selects the labels for both buttons: strings 1 and 3 when the user has joined,
        // strings 2 and 4 otherwise.
        if (this.activityInfo.isJoined) {
            sure.setText(R.string.lion_dlg_activity_1);
        } else {
            sure.setText(R.string.lion_dlg_activity_2);
        }
        sure.setOnClickListener(new AccountSwitchClickListener(this));
        // 关闭
        TextView close = (TextView) view.findViewById(R.id.lion_dlg_close);
        if (this.activityInfo.isJoined) {
            close.setText(R.string.lion_dlg_activity_3);
        } else {
            close.setText(R.string.lion_dlg_activity_4);
        }
        close.setOnClickListener(new DialogDismissClickListener(this));
        setOnCancelListener(new DailyRewardsCancelListener(this));
    }

    public ActivityDialog(Context context) {
        super(context);
    }

    public static DialogDismissAction getDismissAction(ActivityDialog dialog) {
        return dialog.mOnDialogDismissAction;
    }

    /**
     * 设置取消弹框的方法
     */
    public ActivityDialog setDismissAction(DialogDismissAction dialogDismissAction) {
        this.mOnDialogDismissAction = dialogDismissAction;
        return this;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }
}
