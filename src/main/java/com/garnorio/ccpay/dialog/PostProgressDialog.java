/*
 * A dialog that cannot be cancelled, showing fixed text and a progress view. The text is set when
 * the views are built, and setProgress passes values on to the progress view.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.view.PostProgressView;
import com.garnorio.pay.sdk.community.R;

/**
 * 带进度条的提示弹框
 */
public class PostProgressDialog extends BaseDialog {

    // 进度条
    private PostProgressView progressView;
    // 说明内容
    private String content;

    public PostProgressDialog(Context context, String content) {
        super(context);
        // Back presses and outside touches don't close it, so whoever shows it must dismiss it.
        setCancelable(false);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_dlg_post;
    }

    @Override
    public void initViews(View dialogView) {
        TextView tv_content = (TextView) dialogView.findViewById(R.id.lion_dlg_post_content);
        tv_content.setText(content);
        progressView = (PostProgressView) dialogView.findViewById(R.id.lion_dlg_post_progress);
    }

    /**
     * 设置当前进度值
     */
    public void setProgress(int currentProgress) {
        // Calls made before initViews find progressView null, and their values are dropped, not
        // queued.
        if (progressView != null) {
            progressView.setProgress(currentProgress);
        }
    }
}
