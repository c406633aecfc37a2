/*
 * Groups ActivityDestroyListener callbacks by the Android Context they were registered with, in
 * one shared registry. register creates the per-Context list on first use and ignores duplicates;
 * destroyContext calls that Context's listeners newest first, then forgets both the list and the
 * map key.
 */
package com.garnorio.ccpay.sdk.event;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityLifecycleRegistry {
    /**
     * Keys are Context objects matched by HashMap equality; values are lists of
     * ActivityDestroyListener.
     */
    private HashMap listenersByContext = new HashMap();
    private static ActivityLifecycleRegistry instance;

    private ActivityLifecycleRegistry() {
    }

    public static ActivityLifecycleRegistry getInstance() {
        synchronized (ActivityLifecycleRegistry.class) {
            if (instance == null)
                instance = new ActivityLifecycleRegistry();
        }
        return instance;
    }

    public void destroyContext(Context context) {
        List listeners = (List) this.listenersByContext.get(context);
        if (listeners != null) {
            // A throwing listener is printed and skipped, so the rest still get their callback.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                try {
                    ActivityDestroyListener listener = (ActivityDestroyListener) listeners.get(i);
                    listener.onActivityDestroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            listeners.clear();
        }
        // Runs even when no list exists, so an unknown Context does nothing.
        this.listenersByContext.remove(context);
    }

    public void register(Context context, ActivityDestroyListener listener) {
        List listeners = (List) this.listenersByContext.get(context);
        if (listeners == null) {
            listeners = new ArrayList();
            this.listenersByContext.put(context, listeners);
        }
        if (!listeners.contains(listener))
            listeners.add(listener);
    }
}
