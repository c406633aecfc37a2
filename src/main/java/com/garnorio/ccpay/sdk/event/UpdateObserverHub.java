/*
 * Calls updateAction on every registered UpdateActionObserver from one shared hub, keeping a list
 * separate from UpdateActionHub's though the dispatch rules match.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class UpdateObserverHub {

    protected static UpdateObserverHub instance;

    public static UpdateObserverHub getInstance() {
        synchronized (UpdateObserverHub.class) {
            if (instance == null)
                instance = new UpdateObserverHub();
        }
        return instance;
    }

    private List listeners = new ArrayList();

    public void unregister(UpdateActionObserver listener) {
        listeners.remove(listener);
    }

    public void updateAction() {
        // Walking from the end means observers added later are notified first, and an observer
        // that unregisters itself mid-call does not shift any unvisited entry.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            try {
                UpdateActionObserver listener = (UpdateActionObserver) listeners.get(i);
                listener.updateAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void register(UpdateActionObserver listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
