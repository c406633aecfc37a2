/*
 * Delivers an int pay result to a single PayResultListener kept in its own list, separate from
 * PayResultHub, through one lazily created shared hub. Earlier registrations act as a stack:
 * unregistering the newest makes the previous one the receiver again.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.utils.pay.PayResultListener;

import java.util.ArrayList;
import java.util.List;

public class TopPayResultHub {

    protected static TopPayResultHub instance;

    public static TopPayResultHub getInstance() {
        synchronized (TopPayResultHub.class) {
            if (instance == null)
                instance = new TopPayResultHub();
        }
        return instance;
    }

    private List listeners = new ArrayList();

    public void unregister(PayResultListener listener) {
        listeners.remove(listener);
    }

    // only the most recently registered listener receives the result
    public void onPayResult(int result) {
        if (listeners.size() > 0)
            try {
                // With listeners A then B registered, B gets the result; after unregister(B), A
                // does. An exception from it is swallowed without logging.
                PayResultListener l = (PayResultListener) listeners.get(listeners.size() - 1);
                l.onPayResult(result);
            } catch (Exception e) {
                // ignored
            }
    }

    public void register(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
