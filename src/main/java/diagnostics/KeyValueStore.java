/*
 * Holds one shared HashMap in a singleton created on first access to InstanceHolder.instance, next
 * to a static counter nextId.
 */
package diagnostics;

import java.util.HashMap;

public final class KeyValueStore {

    public static int nextId = 0;

    public final HashMap entries;

    public static final class InstanceHolder {

        public static final KeyValueStore instance = new KeyValueStore();
    }

    private KeyValueStore() {
        this.entries = new HashMap();
    }
}
