package compliancecheck

import analytics.Analytics
import analytics.AnalyticsEvent
import com.ixtenix.compliance.api.checks.ChangedPreference
import com.ixtenix.compliance.api.settings.ComplianceEventMessage

/**
 * Turns what compliance reports into the app's analytics events: its own events (group and name
 * as compliance gives them) and the preferences the user changed.
 */
class ComplianceAnalytics(private val analytics: Analytics) {

    fun toEvent(message: ComplianceEventMessage): AnalyticsEvent = AnalyticsEvent(
        groupId = message.groupId,
        eventId = message.eventName,
        elapsedTime = message.duration,
        alwaysEnabled = message.isEssential,
        data = message.data,
        param1 = message.collectorId,
        param2 = message.complianceMode,
        param3 = message.sessionId,
        param5 = message.extraData,
    )

    fun trackPreferencesChanged(changed: List<ChangedPreference>) {
        if (changed.isEmpty()) return
        analytics.track(
            AnalyticsEvent(
                groupId = GROUP_ID,
                eventId = "preferences-changed",
                data = changed.joinToString(",") { it.toString() },
                value = changed.size.toLong(),
            )
        )
    }

    companion object {
        const val GROUP_ID = "compliance"
    }
}
