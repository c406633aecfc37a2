/*
 * Copies the text in a shared StringBuilder to the clipboard through QqCopyUtils when the view is
 * clicked. The builder is read only at click time, so changes made to it after construction are
 * what gets copied.
 */
package com.garnorio.ccpay.rebate;

import android.view.View;

import com.garnorio.ccpay.utils.QqCopyUtils;

// 复制文本
class CopyTextClickListener implements View.OnClickListener{
    final RebateListFragment rebateListFragment;
    final StringBuilder title;

    public CopyTextClickListener(RebateListFragment rebateListFragment, StringBuilder title) {
        this.rebateListFragment = rebateListFragment;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        QqCopyUtils.copyText(RebateListFragment.getListContextActivity(rebateListFragment), title.toString());
    }
}
