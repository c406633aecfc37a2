/*
 * Opens a subject's detail page when its content preview is tapped, passing its title and id to
 * CommunityRouter.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.utils.navigator.CommunityRouter;

/**
 * 内容点击跳转
 */
class SubjectContentClickListener implements View.OnClickListener {
    final SubjectAdapter adapter;
    final HeaderBean subject;

    public SubjectContentClickListener(SubjectAdapter adapter, HeaderBean subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // Same target as SubjectItemClickListener, for taps that land on the content view.
        CommunityRouter.openSubject(adapter.mContext, subject.title, subject.subjectId);
    }
}
