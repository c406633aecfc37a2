/*
 * Web fragment that hosts the welfare card page and links it to native payment. initConfig
 * registers for pay results and releaseViews unregisters, so the two must stay paired. initViews
 * exposes WelfareCardJsBridge so the page can start a payment. Pay results and resumes are passed
 * back through loadUrl calls to global JavaScript functions in the page, and each resume may also
 * check whether today's rewards can be claimed.
 */
package com.garnorio.ccpay.welfarecard;

import android.app.Activity;
import android.view.View;

import com.garnorio.ccpay.dialog.DailyRewardsTakeAction;
import com.garnorio.ccpay.sdk.event.PayResultHub;
import com.garnorio.ccpay.page.BaseWebFragment;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.pay.PayResultListener;
import com.garnorio.ccpay.utils.preferences.UserPreferences;
import com.garnorio.ccpay.welfare.card.WelfareCardCanReceiveToday;

public class WelfareCardPage extends BaseWebFragment implements DailyRewardsTakeAction, PayResultListener {
    final static String TAG = "a";

    // 供 JS 接口与 Runnable 访问
    public static Activity activityOf(WelfareCardPage page) {
        return page.mActivity;
    }

    public static void refreshWelfareInfo(WelfareCardPage page) {
        page.callRefreshWelfareInfoJs();
    }

    public static void notifyPaySucceeded(WelfareCardPage page) {
        page.callPaySucceededJs();
    }

    /**
     * 支付成功得JSbridge回调
     */
    private void callPaySucceededJs() {
        // Each JavaScript call is skipped while mWebView is null.
        if (mWebView != null) {
            Logger.logVarargs(TAG, "paySucceed");
            mWebView.loadUrl("javascript:buyWelfareCardSucceed()");
        }
    }

    /**
     * 支付失败的JSbridge回调
     */
    private void callPayFailedJs() {
        if (mWebView != null) {
            Logger.logVarargs(TAG, "payFailed");
            mWebView.loadUrl("javascript:buyWelfareCardFail()");
        }
    }

    /**
     * h5刷新回调
     */
    private void callRefreshWelfareInfoJs() {
        if (mWebView != null) {
            Logger.logVarargs(TAG, "refreshWelfareInfo");
            mWebView.loadUrl("javascript:welfareCardInformationChange()");
        }
    }

    /**
     * The daily reward was taken from DlgWelfareCardDailyRewards: the page shows the new state.
     */
    @Override
    public void onRewardsTaken() {
        // Reuses the refresh call so the page re-reads the card state after a reward is taken.
        callRefreshWelfareInfoJs();
    }

    @Override
    public void initConfig() {
        super.initConfig();
        PayResultHub.getInstance().addListener(this);
        // 标记已经进来过福利卡页面了
        UserPreferences.getInstance().markUserWelfarePage();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        addJavascriptInterface(new WelfareCardJsBridge(this), "_welfareForCCplay");
    }

    @Override
    public void onPageResume() {
        post(new RefreshWelfareInfoRunnable(this));
        // Offers today's rewards once a day, unless the player chose "not today".
        if (!UserPreferences.getInstance().isWelfareDailyRewardsRemindToday()) {
            new WelfareCardCanReceiveToday(mActivity, new DailyRewardsCheckCallback(this)).postRequest();
        }
    }

    @Override
    public void releaseViews() {
        super.releaseViews();
        PayResultHub.getInstance().removeListener(this);
    }

    @Override
    public void onPayResult(int status) {
        // A 200 status is posted to the success call, 201 and 203 call the failure function
        // directly, and any other status, such as 202, is ignored.
        switch (status) {
            case 200:
                post(new PaySucceededRunnable(this));
                break;
            case 201:
            case 203:
                callPayFailedJs();
                break;
        }
    }
}
