package advertising

import compliance.model.ComplianceEvent

/** Receives the compliance core's analytics events. */
interface ComplianceEventListener {
    fun onEvent(event: ComplianceEvent)
}
