package compliancetracking

import analytics.Analytics
import com.ixtenix.compliance.api.settings.ComplianceEventMessage
import com.ixtenix.compliance.api.settings.EventCallback
import compliancecheck.ComplianceAnalytics

/** Hands every event compliance reports on to the app's analytics. */
class ComplianceEventTracker(
    val analytics: Analytics,
    private val complianceAnalytics: ComplianceAnalytics,
) : EventCallback {
    override fun onEvent(event: ComplianceEventMessage) {
        analytics.track(complianceAnalytics.toEvent(event))
    }
}
