package analytics

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners the app's analytics hands its events to; filled once at process start. */
class AnalyticsRegistry {
    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun register(listener: EventListener, others: Collection<EventListener>) {
        listeners.addIfAbsent(listener)
        others.forEach { listeners.addIfAbsent(it) }
    }

    fun unregister(listener: EventListener) {
        listeners.remove(listener)
    }

    fun dispatch(event: AnalyticsEvent) {
        listeners.forEach { it.onEvent(event) }
    }

    fun isEmpty(): Boolean = listeners.isEmpty()
}
