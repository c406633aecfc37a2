package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import auth.onekey.PolicyHolder;
import auth.onekey.PolicyStore;
import quicklogin.dispatch.SdkManager;
import sdk.state.SdkState;
import sdk.util.ResultFormatter;

/**
 * Stand-in for the one-key login vendor SDK's auth page (the Shanyan SDK is not served by any
 * registry). The page needs the carrier's login token, which the carriers' gateways give and this
 * app cannot reach: it tells the open-auth callback that one-key login is not available and
 * closes, so the app's own SMS login takes over.
 */
public class ShanYanOneKeyActivity extends Activity {
    /** The open page, so the app can close it. */
    public static WeakReference<Activity> F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = new WeakReference<>(this);
        boolean landscape = getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        PolicyHolder look = PolicyStore.getInstance().forOrientation(landscape);
        if (look != null && look.config.a != null) {
            getWindow().setBackgroundDrawable(look.config.a);
        }
        long begin = getIntent().getLongExtra("beginTime", System.currentTimeMillis());
        long step = getIntent().getLongExtra("stepStartTime", 0L);
        long method = getIntent().getLongExtra("methodStartTime", 0L);
        SdkManager.getInstance().dispatchResult(1023, 1023,
                ResultFormatter.formatFailure(1023, "one-key login is not available on this device", "一键登录不可用", SdkState.carrier),
                "one-key login is not available on this device", SdkState.carrier, 1, 0, begin, step, method);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (F != null && F.get() == this) {
            F = null;
        }
        SdkState.loginInProgress.set(true);
        super.onDestroy();
    }
}
