/*
 * When the second tab is clicked, the user auth dialog's view pager moves to its second page,
 * index 1.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;

/**
 * tab第二个点击事件监听
 */
class TabSecondClickListener implements View.OnClickListener {
    final UserAuthDialog dialog;

    public TabSecondClickListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserAuthDialog.getViewPager(this.dialog).setCurrentItem(1);
    }
}
