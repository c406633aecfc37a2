package com.garnorio.ccpay.bean;

import android.widget.TextView;
import java.lang.ref.WeakReference;
import org.json.JSONObject;

/**
 * 可领取的代金券（appCoupon.receiveList）。remainingTime 为毫秒，countdownViewRef 指向显示倒计时的视图。
 */
public class ReceivableCouponBean {
    public String id;
    public String couponId;
    public double amount;
    public double price;
    public double minUseAmount;
    public boolean canSplit;
    public String packageTitle;
    public String validTime;
    public int receiveState;
    public int remainCount;
    public int remainingCount;
    public int status;
    public long remainingTime;
    public WeakReference<TextView> countdownViewRef;

    public ReceivableCouponBean() {
    }

    public ReceivableCouponBean(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optString("id", "");
        couponId = json.optString("couponId", "");
        amount = json.optDouble("amount", 0);
        price = json.optDouble("price", 0);
        minUseAmount = json.optDouble("minUseAmount", 0);
        canSplit = json.optBoolean("canSplit");
        packageTitle = json.optString("packageTitle", "");
        validTime = json.optString("validTime", "");
        receiveState = json.optInt("receiveState");
        remainCount = json.optInt("remainCount");
        remainingCount = json.optInt("remainingCount");
        status = json.optInt("status");
        remainingTime = json.optLong("remainingTime");
    }

    public boolean isReceived() {
        return receiveState == 1 || status == 1;
    }

    public boolean isCountingDown() {
        return remainingTime > 0;
    }
}
