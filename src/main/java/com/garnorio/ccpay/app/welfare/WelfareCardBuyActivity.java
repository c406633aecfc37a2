/*
 * Hosts a WelfareCardPage web fragment full screen with the actionbar hidden, loading the "url"
 * extra under the "title" extra. The page is created or reused in initData and gets its URL and
 * context either way. Back and close are ignored while the page's handleBack() returns true. Every
 * finish reports RESULT_OK to the caller.
 */
package com.garnorio.ccpay.app.welfare;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garnorio.ccpay.app.FullScreenWebViewActivity;
import com.garnorio.ccpay.welfarecard.WelfareCardPage;
import com.garnorio.pay.sdk.user.R;

/**
 * 描述：福利卡变现界面
 */
public class WelfareCardBuyActivity extends FullScreenWebViewActivity {

    private WelfareCardPage cardBuyFragment;

    @Override
    public void setActionBarLayoutVisibility(int visibility) {
        super.setActionBarLayoutVisibility(visibility);
    }

    @Override
    public void initConfig() {
        super.initConfig();
    }

    @Override
    public void initData() {
        // The actionbar is hidden, yet the title from the "title" extra is still set on it.
        setActionBarLayoutVisibility(View.GONE);
        setTitle(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");

        Fragment restored = mFragmentManager.findFragmentById(R.id.lion_layout_framelayout);
        cardBuyFragment = restored instanceof WelfareCardPage ? (WelfareCardPage) restored : new WelfareCardPage();
        // URL and context are set before the restored check, so a fragment restored after
        // recreation receives them again as well.
        cardBuyFragment.setUrl(url);
        cardBuyFragment.setContext(mContext);
        if (cardBuyFragment == restored) {
            return;
        }
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction f = fragmentManager.beginTransaction();
        f.add(R.id.lion_layout_framelayout, cardBuyFragment);
        f.commit();
    }

    @Override
    public void onBackPressed() {
        // While the page reports handleBack(), back does nothing here and the activity stays open. It
        // falls through to the base class only when there is no page.
        if (cardBuyFragment != null) {
            // For example, when handleBack() returns false, the base class handles back as usual
            // and can close the activity.
            if (!cardBuyFragment.handleBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCloseAction() {
        // The close action follows the same rule as back: it is ignored while handleBack() is true.
        if (cardBuyFragment != null) {
            if (!cardBuyFragment.handleBack()) {
                super.onCloseAction();
            }
        } else {
            super.onCloseAction();
        }
    }

    @Override
    public void release_BaseTitleFragmentActivity() {
        // With the reference cleared, later back and close actions go straight to the base class.
        cardBuyFragment = null;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // An empty intent with RESULT_OK is sent on every finish, whether it comes from back,
        // close or anywhere else, so the caller cannot tell these apart by the result code.
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
