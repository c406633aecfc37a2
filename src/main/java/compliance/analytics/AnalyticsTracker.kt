package compliance.analytics

import advertising.ComplianceEventListener
import compliance.model.ComplianceEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands compliance events to the app's listener (on the main dispatcher) and queues those that are
 * not sent at once for the event upload step.
 */
class AnalyticsTracker(
    private val scope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val listener: ComplianceEventListener?,
) {
    private val pending = ArrayList<ComplianceEvent>()

    fun track(event: ComplianceEvent) {
        if (!event.sendImmediately) synchronized(pending) { pending.add(event) }
        listener?.let { scope.launch(mainDispatcher) { it.onEvent(event) } }
    }

    /** Takes the queued events out of the queue. */
    fun drain(): List<ComplianceEvent> = synchronized(pending) { ArrayList(pending).also { pending.clear() } }

    /** Puts back events whose upload failed, ahead of newer ones. */
    fun requeue(events: List<ComplianceEvent>) = synchronized(pending) { pending.addAll(0, events) }
}
