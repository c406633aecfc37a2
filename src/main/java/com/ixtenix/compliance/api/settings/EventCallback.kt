package com.ixtenix.compliance.api.settings

/** Receives compliance analytics events, e.g. to forward them to the app's analytics. */
interface EventCallback {
    fun onEvent(event: ComplianceEventMessage)
}
