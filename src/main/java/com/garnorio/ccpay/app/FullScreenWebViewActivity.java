/*
 * Extends WebViewActivity and only changes initData, hiding the action bar layout after the
 * parent's setup so the web content fills the screen.
 */
package com.garnorio.ccpay.app;

import android.view.View;

public class FullScreenWebViewActivity extends WebViewActivity {

    @Override
    public void initConfig() {
        super.initConfig();

    }

    @Override
    public void initData() {
        super.initData();
        setActionBarLayoutVisibility(View.GONE);

    }

    @Override
    public void setActionBarLayoutVisibility(int show) {
        super.setActionBarLayoutVisibility(show);
    }
}
