/*
 * Fans a back-press signal out to listeners held in the inherited ListenerBase list, sharing one
 * lazily created instance.
 */
package com.garnorio.ccpay.sdk.callback;

import com.garnorio.ccpay.sdk.event.ListenerBase;

public class BackPressHub extends ListenerBase {

    private static BackPressHub instance;

    public static BackPressHub getInstance() {
        synchronized (BackPressHub.class) {
            if (instance == null)
                instance = new BackPressHub();
        }
        return instance;
    }

    public void dispatchBackPressed() {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    // Each entry is cast to BackPressListener; a ClassCastException or listener
                    // failure is printed and the loop moves on.
                    BackPressListener l = (BackPressListener) listeners.get(i);
                    l.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
