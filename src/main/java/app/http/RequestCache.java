/*
 * Caches string responses by key with a per-entry expiry, on top of an expiring LRU cache whose
 * map, expiry table and running size it updates directly under the cache's own lock. A get drops
 * an entry that has no expiry record, and a put records the expiry and then trims the cache.
 */
package app.http;

import cache.ExpiringLruCache;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestCache {
    /**
     * Static, so every instance shares it; the static block puts only GET in it.
     */
    public static final ConcurrentHashMap<String, Boolean> allowedMethods = new ConcurrentHashMap<>(10);
    public final StringExpiringCache cache = new StringExpiringCache();

    static {
        allowedMethods.put("GET", Boolean.TRUE);
        new ConcurrentHashMap<>(10);
    }

    public final String get(String key) {
        String result = null;
        Object value = null;
        if (key != null) {
            ExpiringLruCache cache = this.cache;
            synchronized (cache) {
                if (!cache.expirations.containsKey(key)) {
                    // No live expiry record: drop the stale entry
                    synchronized (cache) {
                        Object removed = cache.map.remove(key);
                        cache.expirations.clearExpiry(key);
                        if (removed != null) {
                            // Keeps size equal to the summed sizeOf of the entries still in the
                            // map.
                            cache.size -= cache.sizeOf(key, removed);
                        }
                    }
                } else {
                    Object cached = cache.map.get(key);
                    if (cached != null) {
                        value = cached;
                    }
                }
            }
            result = (String) value;
        }
        return result;
    }

    public final void put(long ttlMillis, String key, String value) {
        // Calls with a non-positive TTL or a null key or value are ignored. Example: ttlMillis
        // 5000 stores an expiry 5000 ms after the current clock.
        if (key != null && value != null && ttlMillis >= 1L) {
            ExpiringLruCache cache = this.cache;
            long expiresAt = System.currentTimeMillis() + ttlMillis;
            synchronized (cache) {
                // Adds the new entry's size before replacing and subtracts the replaced entry's
                // size afterwards, so overwriting a key leaves size counting it once.
                cache.size += cache.sizeOf(key, value);
                Object previous = cache.map.put(key, value);
                cache.expirations.setExpiry(key, expiresAt);
                if (previous != null) {
                    cache.size -= cache.sizeOf(key, previous);
                }
            }
            // Called after the lock is released, once the new size is recorded.
            cache.trimToSize();
        }
    }
}
