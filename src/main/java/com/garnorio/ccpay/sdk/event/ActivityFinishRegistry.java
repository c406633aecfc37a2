/*
 * Keeps one shared list of Finishable objects so they can all be finished together. register skips
 * duplicates by equals, unregister drops one entry, and onActivityDestroy finishes every entry
 * newest first and then empties the list.
 */
package com.garnorio.ccpay.sdk.event;

import java.util.ArrayList;
import java.util.List;

public class ActivityFinishRegistry {
    private List activities = new ArrayList();
    private static ActivityFinishRegistry instance;
    private static Object lock = new Object();

    private ActivityFinishRegistry() {
    }

    public static ActivityFinishRegistry getInstance() {
        synchronized (ActivityFinishRegistry.class) {
            if (instance == null) {
                instance = new ActivityFinishRegistry();
            }
        }
        return instance;
    }

    public void unregister(Finishable activity) {
        if (this.activities == null) {
            return;
        }
        this.activities.remove(activity);
    }

    public void onActivityDestroy() {
        if (this.activities == null) {
            return;
        }
        // Walking from the end lets remove(i) shrink the list without shifting unvisited entries;
        // with three entries, indices 2, 1, 0 are finished in that order.
        for (int i = this.activities.size() - 1; i >= 0; i--) {
            try {
                Finishable activity = (Finishable) this.activities.get(i);
                activity.finish();
                this.activities.remove(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If finish threw, remove(i) was skipped for that entry, so clear drops whatever is left.
        this.activities.clear();
    }


    public void register(Finishable activity) {
        if (!this.activities.contains(activity))
            this.activities.add(activity);
    }
}
