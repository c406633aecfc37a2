/*
 * Holds one lazily created shared instance whose listener list comes entirely from ListenerBase's
 * add and remove methods.
 */
package com.garnorio.ccpay.sdk.callback;

import com.garnorio.ccpay.sdk.event.ListenerBase;

public class SessionHub extends ListenerBase {

    private static SessionHub instance;

    public static SessionHub getInstance() {
        synchronized (SessionHub.class) {
            if (instance == null)
                instance = new SessionHub();
        }
        return instance;
    }

}
