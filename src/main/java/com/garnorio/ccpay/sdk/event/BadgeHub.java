/*
 * Signals every BadgeListener in the inherited ListenerBase list through onFWIconBadge, using one
 * lazily created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

public class BadgeHub extends ListenerBase {

    private static BadgeHub instance;

    public static BadgeHub getInstance() {
        synchronized (BadgeHub.class) {
            if (instance == null)
                instance = new BadgeHub();
        }
        return instance;
    }

    public void dispatchFWIconBadge() {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    // Entries are cast here; anything that is not a BadgeListener, or throws, is
                    // printed and skipped.
                    BadgeListener l = (BadgeListener) listeners.get(i);
                    l.onFWIconBadge();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
