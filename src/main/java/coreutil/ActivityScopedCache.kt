/*
 * Keeps one lazily created value per ComponentActivity and drops it when that activity's lifecycle
 * reaches onDestroy. getOrCreate runs creator only on a miss, registers the destroy observer
 * through the UI thread, then publishes with putIfAbsent.
 */
package coreutil

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap

class ActivityScopedCache<T> {

    class Entry<T>(@JvmField val value: T)

    // Drops the cached value once the activity's lifecycle ends
    private class ActivityLifecycleObserver<T>(
        private val cache: ActivityScopedCache<T>,
        private val activity: ComponentActivity,
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            cache.components.remove(activity)
        }
    }

    @JvmField
    val components: ConcurrentHashMap<ComponentActivity, Entry<T>> = ConcurrentHashMap()

    fun getOrCreate(activity: ComponentActivity, creator: () -> T): T {
        var existing = components[activity]
        if (existing == null) {
            val newHolder = Entry(value = creator())
            activity.runOnUiThread { activity.lifecycle.addObserver(ActivityLifecycleObserver(this, activity)) }
            // When another thread stored an entry first, putIfAbsent returns that entry and the
            // value created by this call is discarded.
            existing = components.putIfAbsent(activity, newHolder) ?: newHolder
        }
        return existing.value
    }
}
