package coreutil

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap

class ActivityScopedCache<T> {

    /**
     * The wrapper lets a null T be cached, since ConcurrentHashMap rejects null values.
     */
    private class Holder<T>(val value: T)

    // Drops the cached value once the activity's lifecycle ends
    private class ActivityLifecycleObserver<T>(
        private val cache: ActivityScopedCache<T>,
        private val activity: ComponentActivity,
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            cache.activityInstances.remove(activity)
        }
    }

    private val activityInstances: ConcurrentHashMap<ComponentActivity, Holder<T>> = ConcurrentHashMap()

    fun getOrCreate(activity: ComponentActivity, creator: () -> T): T {
        var existing = activityInstances[activity]
        if (existing == null) {
            // Under a race creator may run more than once. putIfAbsent keeps the first stored
            // value, and every caller returns that one.
            val newHolder = Holder(value = creator())
            // Lifecycle observers must be added on the main thread, so registration is posted
            // there.
            activity.runOnUiThread { activity.lifecycle.addObserver(ActivityLifecycleObserver(this, activity)) }
            existing = activityInstances.putIfAbsent(activity, newHolder) ?: newHolder
        }
        return existing.value
    }
}
