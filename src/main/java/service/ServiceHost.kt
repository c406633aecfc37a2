package service

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * The orientation service of an activity whose orientation the engine sets: [setOrientation]
 * reaches the activity's own (super) implementation, past any override.
 */
class OrientationService(private val activity: Activity, private val setOrientation: (Int) -> Unit) {
    fun setRequestedOrientation(orientation: Int) = setOrientation(orientation)

    /** After a configuration change the requested orientation is applied again. */
    fun onLifecycleEvent(event: String) {
        if (event == "onConfigurationChanged") setOrientation(activity.requestedOrientation)
    }
}

object ServiceFactory {
    @JvmStatic
    fun create(activity: Activity, setOrientation: (Int) -> Unit): OrientationService = OrientationService(activity, setOrientation)
}

/** Hosts an activity's service and tells it, and the registered listeners, of lifecycle events. */
class ServiceHost(
    private val service: OrientationService,
    private val activity: Activity,
    private val scope: LifecycleCoroutineScope,
) {
    private val listeners = mutableListOf<(Any?) -> Any?>()

    fun register(listener: (Any?) -> Any?) {
        listeners += listener
    }

    fun dispatchLifecycleEvent(event: String) {
        service.onLifecycleEvent(event)
        listeners.toList().forEach { it(event) }
    }
}
