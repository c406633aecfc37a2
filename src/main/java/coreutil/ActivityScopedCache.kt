package coreutil

import androidx.activity.l_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.e_2
import java.util.concurrent.ConcurrentHashMap

class ActivityScopedCache<T> {

    /**
     * The wrapper lets a null T be cached, since ConcurrentHashMap rejects null values.
     */
    private class Holder<T>(val value: T)

    // Drops the cached value once the activity's lifecycle ends
    private class ActivityLifecycleObserver<T>(
        private val cache: ActivityScopedCache<T>,
        private val activity: l_2,
    ) : e_2 {
        override fun h0(owner: a0_2) {
            cache.activityInstances.remove(activity)
        }
    }

    private val activityInstances: ConcurrentHashMap<l_2, Holder<T>> = ConcurrentHashMap()

    fun getOrCreate(activity: l_2, creator: () -> T): T {
        var existing = activityInstances[activity]
        if (existing == null) {
            // Under a race creator may run more than once. putIfAbsent keeps the first stored
            // value, and every caller returns that one.
            val newHolder = Holder(value = creator())
            // Lifecycle observers must be added on the main thread, so registration is posted
            // there.
            activity.runOnUiThread { activity.lifecycle.a(ActivityLifecycleObserver(this, activity)) }
            existing = activityInstances.putIfAbsent(activity, newHolder) ?: newHolder
        }
        return existing.value
    }
}
