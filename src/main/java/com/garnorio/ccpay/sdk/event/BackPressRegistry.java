/*
 * Holds one shared list of RegistryListener objects with duplicate-free registration and removal
 * by equals; nothing here iterates or notifies them.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class BackPressRegistry {
    private List listeners = new ArrayList();
    private static BackPressRegistry instance;

    private BackPressRegistry() {
    }

    public static BackPressRegistry getInstance() {
        synchronized (BackPressRegistry.class) {
            if (instance == null)
                instance = new BackPressRegistry();
        }
        return instance;
    }

    public void unregister(RegistryListener listener) {
        // List.remove drops the first equal entry only; an absent listener leaves the list
        // unchanged.
        this.listeners.remove(listener);
    }

    public void register(RegistryListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

}
