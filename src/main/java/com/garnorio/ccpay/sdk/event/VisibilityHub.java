/*
 * Broadcasts a boolean visibility flag to every VisibilityListener in the inherited list, through
 * one lazily created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

public class VisibilityHub extends ListenerBase {

    private static VisibilityHub instance;

    public static VisibilityHub getInstance() {
        synchronized (VisibilityHub.class) {
            if (instance == null)
                instance = new VisibilityHub();
        }
        return instance;
    }

    public void dispatchVisibilityChanged(boolean visibility) {
        if (listeners != null) {
            // Size is read once, so only positions present at dispatch start are visited; failures
            // are printed per listener.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    VisibilityListener l = (VisibilityListener) listeners.get(i);
                    l.onVisibilityChanged(visibility);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
