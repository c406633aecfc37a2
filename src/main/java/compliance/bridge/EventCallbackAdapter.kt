package compliance.bridge

import adapters.ComplianceEventMessage
import advertising.ComplianceEventListener
import settings.EventCallback
import state.ComplianceEvent

class EventCallbackAdapter(private val callback: EventCallback): ComplianceEventListener {
    /**
     * Each core event reaches the callback wrapped in a new ComplianceEventMessage.
     */
    override fun onEvent(event: ComplianceEvent) {
        callback.onEvent(ComplianceEventMessage(event))
    }
}
