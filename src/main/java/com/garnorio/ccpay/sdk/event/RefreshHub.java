/*
 * Calls refresh on every RefreshCallback in the inherited ListenerBase list, through one lazily
 * created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

import com.garnorio.ccpay.listener.RefreshCallback;

public class RefreshHub extends ListenerBase {

    private static RefreshHub instance;

    public static RefreshHub getInstance() {
        synchronized (RefreshHub.class) {
            if (instance == null)
                instance = new RefreshHub();
        }
        return instance;
    }

    public void dispatchRefresh() {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    // Entries are cast to RefreshCallback here; one that fails or has another type
                    // is printed and skipped.
                    RefreshCallback l = (RefreshCallback) listeners.get(i);
                    l.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
