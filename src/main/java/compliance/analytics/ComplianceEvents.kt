package compliance.analytics

import com.a11.compliance.core.analytics.ComplianceMode
import compliance.model.ComplianceEvent

/** A preference collector became visible. */
class PreferenceCollectorShownEvent(
    groupId: String,
    eventName: String,
    duration: Long,
    sendImmediately: Boolean,
    collectorId: String?,
    complianceMode: String,
    sessionId: Long,
    isEssential: Boolean,
) : ComplianceEvent(groupId, eventName, duration, sendImmediately, collectorId, complianceMode, sessionId, isEssential)

/** A preference collector returned the subject's answers (as JSON in data). */
class PreferenceCollectorCompletedEvent(
    groupId: String,
    eventName: String,
    duration: Long,
    sendImmediately: Boolean,
    subjectAsEventPropertyValue: String?,
    collectorId: String?,
    complianceMode: String,
    sessionId: Long,
    extraData: String?,
    isEssential: Boolean,
) : ComplianceEvent(groupId, eventName, duration, sendImmediately, collectorId, complianceMode, sessionId, isEssential, subjectAsEventPropertyValue, extraData)

/** The renderer closed before the collector finished; reason says how. */
class RendererClosedEvent(
    duration: Long,
    collectorId: String?,
    complianceMode: ComplianceMode,
    sessionId: Long,
    reason: String,
) : ComplianceEvent("compliance", "renderer-closed", duration, false, collectorId, complianceMode.tag, sessionId, true, reason)

/** A state update step reported its outcome (data: what it did). */
class StateUpdateEvent(
    eventName: String,
    complianceMode: ComplianceMode,
    data: String?,
) : ComplianceEvent("compliance", eventName, 0L, false, null, complianceMode.tag, -1L, true, data)
