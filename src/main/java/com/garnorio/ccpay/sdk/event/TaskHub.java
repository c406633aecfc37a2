/*
 * Holds Task objects in one shared hub and runs them all on demand, newest registered first;
 * registration ignores duplicates by equals.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class TaskHub {

    protected static TaskHub instance;

    public static TaskHub getInstance() {
        synchronized (TaskHub.class) {
            if (instance == null)
                instance = new TaskHub();
        }
        return instance;
    }

    private List listeners = new ArrayList();

    public void unregister(Task listener) {
        listeners.remove(listener);
    }

    public void runAll() {
        // One try covers the whole loop, so an exception from any task ends the run and the older
        // tasks are not executed.
        if (listeners.size() > 0)
            try {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    Task l = (Task) listeners.get(i);
                    l.execute();
                }
            } catch (Exception e) {
                // ignored
            }
    }

    public void register(Task listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
