/*
 * Serializes the time summary data to JSON with the session's parser. The JSON is then tracked as
 * a critical session-devel time-summary event that is sent immediately. The function is private,
 * so only code in this file can call it.
 */
package app.session

import com.ixtenix.felis.core.session.SessionImpl
import com.ixtenix.felis.core.session.analytics.SessionAnalyticsEvents.TimeSummary
import com.ixtenix.felis.core.session.analytics.SessionAnalyticsEvents.TimeSummary.TimeSummaryData
import java.util.Objects

private fun logTimeSummaryAnalyticsEvent(session: SessionImpl, data: TimeSummaryData) {
    val jsonString = session.jsonParser.toJson(TimeSummaryData::class.java, data)
    session.analytics.track(
        TimeSummary("session-devel", "time-summary", critical = true, data = jsonString, sendImmediately = true)
    )
    Objects.toString(data)
}
