/*
 * Wraps each core ComplianceEvent in a ComplianceEventMessage and passes it to the public
 * EventCallback given at construction.
 */
package compliance.bridge

import com.ixtenix.compliance.api.settings.ComplianceEventMessage
import advertising.ComplianceEventListener
import com.ixtenix.compliance.api.settings.EventCallback
import compliance.model.ComplianceEvent

class EventCallbackAdapter(private val callback: EventCallback): ComplianceEventListener {
    override fun onEvent(event: ComplianceEvent) {
        callback.onEvent(ComplianceEventMessage(event))
    }
}
