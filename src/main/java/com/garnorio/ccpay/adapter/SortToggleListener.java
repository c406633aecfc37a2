/*
 * Flips a CommunityCommentAdapter between its two sort orders on each tap. It relabels the sort
 * text and passes the new code to the adapter's SortChangeListener, if there is one.
 */
package com.garnorio.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnorio.pay.sdk.community.R;

/**
 * 排序按钮监听
 */
class SortToggleListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;
    final Context context;
    final TextView sortText;

    public SortToggleListener(CommunityCommentAdapter adapter, Context context, TextView sortText) {
        this.adapter = adapter;
        this.context = context;
        this.sortText = sortText;
    }

    @Override
    public void onClick(View v) {
        // 切换排序
        CommunityCommentAdapter.setSortByTime(adapter, !CommunityCommentAdapter.isSortByTime(adapter));
        // The flag is read after the flip, so a tap starting from time order yields the empty code
        // and the by-number label.
        String code = CommunityCommentAdapter.isSortByTime(adapter) ? "floor_desc" : "";
        String description = CommunityCommentAdapter.isSortByTime(adapter) ? context.getString(R.string.lion_text_community_comment_sort_by_time) : context.getString(R.string.lion_text_community_comment_sort_by_num);
        sortText.setText(description);
        if (CommunityCommentAdapter.getListener(adapter) != null) {
            CommunityCommentAdapter.getListener(adapter).onSortChanged(code);
        }
    }
}
