package com.garnorio.ccpay.dialog;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the tabs of UserAuthDialog in step with its pager: page 0 is the inland tab.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final UserAuthDialog dialog;

    public PageChangeListener(UserAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        UserAuthDialog.updateTabSelection(dialog, position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
