/*
 * Opens the plate that a subject row belongs to, passing the plate's name and id to
 * CommunityRouter.openPlate.
 */
package com.garnorio.ccpay.adapter;

import android.view.View;

import com.garnorio.ccpay.bean.HeaderBean;
import com.garnorio.ccpay.utils.navigator.CommunityRouter;

/**
 * 版块跳转
 */
class PlateClickListener implements View.OnClickListener {
    final SubjectAdapter adapter;
    final HeaderBean subject;

    public PlateClickListener(SubjectAdapter adapter, HeaderBean subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // Reads the plate captured when SubjectAdapter bound the row.
        CommunityRouter.openPlate(adapter.mContext, subject.plate.name, subject.plate.id);
    }
}
