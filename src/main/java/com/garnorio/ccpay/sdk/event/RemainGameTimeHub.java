/*
 * Pushes a remaining-time count to every RemainGameTimeListener in the inherited list via one
 * lazily created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

public class RemainGameTimeHub extends ListenerBase {

    private static RemainGameTimeHub instance;

    public static RemainGameTimeHub getInstance() {
        synchronized (RemainGameTimeHub.class) {
            if (instance == null)
                instance = new RemainGameTimeHub();
        }
        return instance;
    }

    public void onRemainGameTimeCountDown(int time) {
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    RemainGameTimeListener l = (RemainGameTimeListener) listeners.get(i);
                    // The int is forwarded as given, zero or negative included; an exception in
                    // one listener is printed and the others still get it.
                    l.onRemainGameTimeCountDown(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
