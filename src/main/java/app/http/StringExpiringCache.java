/*
 * Fixes the expiring LRU cache to string keys and values.
 */
package app.http;

import cache.ExpiringLruCache;

public final class StringExpiringCache extends ExpiringLruCache<String, String> {
}
