/*
 * When the first tab is clicked, the user auth dialog's view pager moves to its first page, index
 * 0.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * tab第一个点击事件监听
 */
class TabFirstClickListener implements View.OnClickListener {
    final UserAuthDialog dialog;

    public TabFirstClickListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserAuthDialog.getViewPager(this.dialog).setCurrentItem(0);
    }
}
