package promo.creative;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.HashMap;

/**
 * The promo image cache part of the shrinker-merged quicklogin.dispatch.AgeLimitEvaluator (which
 * stays out of the build): one PromoImageCache per cache file path, shared by every
 * PromoImageHandler of the same URL.
 */
public final class PromoImageCachePool {
    public final Object holder = new HashMap();

    public PromoImageCache getCachedEntry(String key) {
        // The HashMap is guarded by this instance's lock for every get and put.
        synchronized (this) {
            return (PromoImageCache) ((HashMap) this.holder).get(key);
        }
    }

    public void putCachedEntry(String filePath, PromoImageCache data) {
        // An empty path is rejected before the lock is taken.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(filePath), "filePath must not be empty");
        synchronized (this) {
            ((HashMap) this.holder).put(filePath, data);
        }
    }
}
