package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garnorio.ccpay.utils.DensityUtils;
import com.garnorio.ccpay.utils.Logger;
import com.garnorio.ccpay.utils.navigation.AntiAddictSystemNavigator;
import com.garnorio.ccsdk.SdkLoginListener;

import java.lang.ref.WeakReference;

/**
 * 悬浮球：贴在页面右侧的 SDK 图标。未登录时点击重新打开登录（结果交给给定的监听），已登录时打开用户中心。
 * type 记录显示来源（0 登录成功，3 一键登录授权页关闭，4 本机号码登录关闭）。
 */
public class FwHelper {
    private static FwHelper instance;

    private WeakReference<ImageView> ballRef = new WeakReference<>(null);
    private int type;

    public static synchronized FwHelper getInstance() {
        if (instance == null) {
            instance = new FwHelper();
        }
        return instance;
    }

    public void showFloating(final Activity activity, int type, final SdkLoginListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.type = type;
        Logger.logVarargs("FwHelper", "showFloating type:" + type);
        dismissFloating(activity);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ImageView ball = new ImageView(activity);
        ball.setImageResource(activity.getApplicationInfo().icon);
        int size = DensityUtils.dip2px(activity, 48);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
        ball.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SDK.getInstance().isLogin()) {
                    AntiAddictSystemNavigator.openUserCenter(activity);
                } else {
                    dismissFloating(activity);
                    CCPaySdk.getInstance().login(activity, false, listener);
                }
            }
        });
        content.addView(ball, params);
        ballRef = new WeakReference<>(ball);
    }

    public void dismissFloating(Activity activity) {
        ImageView ball = ballRef.get();
        if (ball != null && ball.getParent() instanceof ViewGroup) {
            ((ViewGroup) ball.getParent()).removeView(ball);
        }
        ballRef.clear();
    }

    public int getType() {
        return type;
    }
}
