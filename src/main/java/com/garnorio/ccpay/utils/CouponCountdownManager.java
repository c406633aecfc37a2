package com.garnorio.ccpay.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnorio.ccpay.bean.ReceivableCouponBean;
import com.garnorio.pay.sdk.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 代金券倒计时：按页面登记代金券，每秒把 remainingTime 减一秒并刷新其倒计时视图，页面销毁时移除。
 */
public class CouponCountdownManager implements Runnable {
    private static CouponCountdownManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Context, List<ReceivableCouponBean>> coupons = new HashMap<>();
    private final Map<Context, Long> deadlines = new HashMap<>();
    private boolean running;

    public static synchronized CouponCountdownManager getInstance() {
        if (instance == null) {
            instance = new CouponCountdownManager();
        }
        return instance;
    }

    /**
     * 登记页面上的一张代金券。
     */
    public void register(Context context, ReceivableCouponBean coupon) {
        List<ReceivableCouponBean> list = coupons.get(context);
        if (list == null) {
            list = new ArrayList<>();
            coupons.put(context, list);
        }
        if (!list.contains(coupon)) {
            list.add(coupon);
        }
        start();
    }

    /**
     * 登记页面，倒计时最晚到 until（毫秒时间点）。
     */
    public void register(Context context, long until) {
        deadlines.put(context, until);
        if (!coupons.containsKey(context)) {
            coupons.put(context, new ArrayList<ReceivableCouponBean>());
        }
        start();
    }

    public void removeActivity(Activity activity) {
        coupons.remove(activity);
        deadlines.remove(activity);
        if (coupons.isEmpty()) {
            running = false;
            handler.removeCallbacks(this);
        }
    }

    private void start() {
        if (!running) {
            running = true;
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Context, List<ReceivableCouponBean>>> it = coupons.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Context, List<ReceivableCouponBean>> entry = it.next();
            Context context = entry.getKey();
            Long until = deadlines.get(context);
            if (ActivityLauncher.isContextDestroyed(context) || (until != null && now > until)) {
                deadlines.remove(context);
                it.remove();
                continue;
            }
            for (ReceivableCouponBean coupon : entry.getValue()) {
                if (coupon.remainingTime <= 0) {
                    continue;
                }
                coupon.remainingTime = Math.max(0, coupon.remainingTime - 1000);
                TextView view = coupon.countdownViewRef != null ? coupon.countdownViewRef.get() : null;
                if (view != null) {
                    view.setText(context.getString(R.string.lion_text_remain,
                            DateUtils2.formatDuration(coupon.remainingTime / 1000L)));
                    if (coupon.remainingTime <= 0) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        if (coupons.isEmpty()) {
            running = false;
        } else {
            handler.postDelayed(this, 1000);
        }
    }
}
