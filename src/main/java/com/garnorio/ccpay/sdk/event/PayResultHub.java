/*
 * Broadcasts an int pay result to every PayResultListener in the inherited list, in insertion
 * order, from one lazily created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.utils.pay.PayResultListener;

public class PayResultHub extends ListenerBase {

    private static PayResultHub instance;

    public static PayResultHub getInstance() {
        synchronized (PayResultHub.class) {
            if (instance == null)
                instance = new PayResultHub();
        }
        return instance;
    }

    public void onPayResult(int result) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    PayResultListener l = (PayResultListener) listeners.get(i);
                    l.onPayResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Accepts any Object and delegates to addListener, so its type is only checked when
     * onPayResult casts it.
     */
    public void addPayResultListener(Object listener) {
        addListener(listener);
    }
}
