/*
 * Reuses NoticeDialog's layout but left-aligns the content text, adds line spacing and 15dp of
 * side padding. Text given through setContent2 can replace the content.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.utils.DensityUtils;

/**
 * 内容左对齐显示的提示dialog
 */
public class LeftAlignedNoticeDialog extends NoticeDialog {
    // 显示的文字
    private String content;

    public LeftAlignedNoticeDialog(Context context) {
        super(context);
    }

    /**
     * 设置提示文字
     */
    public LeftAlignedNoticeDialog setContent2(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        TextView contentTextView = view.findViewById(R.id.lion_dlg_notice_content);
        // 设置下对其方式
        contentTextView.setGravity(Gravity.LEFT);
        // Adds 5 pixels of extra spacing and applies a 1.2 multiplier to the line height.
        contentTextView.setLineSpacing(5, 1.2f);
        contentTextView.setPadding(DensityUtils.dip2px(getContext(), 15), 0, DensityUtils.dip2px(getContext(), 15), 0);
        // Only non-empty content replaces the text; otherwise the text set by NoticeDialog stays.
        if (this.content != null && !TextUtils.isEmpty(this.content)) {
            contentTextView.setText(this.content);
        }
    }
}
