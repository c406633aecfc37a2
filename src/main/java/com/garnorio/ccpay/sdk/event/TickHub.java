/*
 * Calls onTick on every TickListener held by the inherited ListenerBase list, through one lazily
 * created shared hub.
 */
package com.garnorio.ccpay.sdk.event;

public class TickHub extends ListenerBase {

    private static TickHub instance;

    public static TickHub getInstance() {
        synchronized (TickHub.class) {
            if (instance == null)
                instance = new TickHub();
        }
        return instance;
    }

    public void dispatchTick() {
        if (listeners != null) {
            // Size is read once at the start; a listener that throws is printed and the loop moves
            // to the next.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                try {
                    TickListener l = (TickListener) listeners.get(i);
                    l.onTick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
