/*
 * Calls updateAction on every registered UpdateActionListener, newest first, from one shared hub
 * with its own duplicate-free list.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class UpdateActionHub {

    protected static UpdateActionHub instance;

    public static UpdateActionHub getInstance() {
        synchronized (UpdateActionHub.class) {
            if (instance == null)
                instance = new UpdateActionHub();
        }
        return instance;
    }

    private List listeners = new ArrayList();

    public void unregister(UpdateActionListener listener) {
        listeners.remove(listener);
    }

    public void updateAction() {
        // With A, B, C registered the order is C, B, A; walking backwards means a listener that
        // unregisters itself during its call shifts no unvisited entry.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            try {
                UpdateActionListener listener = (UpdateActionListener) listeners.get(i);
                listener.updateAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void register(UpdateActionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
