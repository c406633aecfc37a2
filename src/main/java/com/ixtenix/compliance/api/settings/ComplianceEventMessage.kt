package com.ixtenix.compliance.api.settings

import compliance.model.ComplianceEvent

/** One compliance analytics event as the app sees it. */
class ComplianceEventMessage(event: ComplianceEvent) {
    val groupId: String = event.groupId
    val eventName: String = event.eventName
    val duration: Long = event.duration
    val collectorId: String? = event.collectorId
    val complianceMode: String = event.complianceMode
    val sessionId: Long = event.sessionId
    val isEssential: Boolean = event.isEssential
    val data: String? = event.data
    val extraData: String? = event.extraData
}
