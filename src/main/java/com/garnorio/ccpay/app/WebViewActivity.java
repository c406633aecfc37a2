package com.garnorio.ccpay.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.base.BaseTitleFragmentActivity;
import com.garnorio.ccpay.page.BaseWebFragment;

/**
 * In-SDK web page: shows the "url" extra in a BaseWebFragment under the "title" extra. Back goes
 * through the page's history first.
 */
public class WebViewActivity extends BaseTitleFragmentActivity {

    private BaseWebFragment webViewFragment;

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_framelayout;
    }

    @Override
    public void initViews_BaseTitleFragmentActivity() {
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        webViewFragment = restored instanceof BaseWebFragment ? (BaseWebFragment) restored : new BaseWebFragment();
        webViewFragment.setUrl(getIntent().getStringExtra("url"));
        webViewFragment.attachHost(this);
        if (webViewFragment == restored) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.lion_layout_framelayout, webViewFragment);
        fragmentTransaction.commit();
    }

    public void setActionBarLayoutVisibility(int visibility) {
        if (mActionbarBasic != null) {
            mActionbarBasic.setVisibility(visibility);
        }
    }

    @Override
    public void onBackPressed() {
        if (webViewFragment != null && webViewFragment.handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCloseAction() {
        if (webViewFragment != null && webViewFragment.handleBack()) {
            return;
        }
        super.onCloseAction();
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        webViewFragment = null;
    }
}
