/*
 * Opens a subject's detail page when its list row is tapped.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.utils.navigator.CommunityRouter;

/**
 * 帖子列表跳转
 */
class SubjectItemClickListener implements View.OnClickListener {
    final SubjectAdapter adapter;
    final HeaderBean subject;

    public SubjectItemClickListener(SubjectAdapter adapter, HeaderBean subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // Uses the HeaderBean captured at bind time, so the row opens the subject it was last
        // bound to.
        CommunityRouter.openSubject(adapter.mContext, subject.title, subject.subjectId);
    }
}
