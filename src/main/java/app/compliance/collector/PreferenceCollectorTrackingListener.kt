/*
 * Wraps another RendererListener for one preference collector and sends an analytics event for
 * each renderer callback before passing the callback on. Every event carries the time elapsed
 * since this object was constructed, the collector id, the compliance mode and the session id. A
 * result sets `completed`, which makes later dismissals silent. onShown and onFailure cast
 * `rendererController` to ComplianceRendererController, so it must be one or the cast throws.
 */
package app.compliance.collector

import android.content.Context
import app.renderer.ComplianceRendererController
import app.renderer.RendererEvents
import app.renderer.RendererListener
import app.util2.Logger
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData
import com.a11.compliance.core.data.internal.persistence.model.SubjectPreference
import com.a11.compliance.core.data.internal.persistence.model.SubjectPreferenceCollector
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.analytics.AnalyticsTracker
import compliance.analytics.PreferenceCollectorCompletedEvent
import compliance.analytics.PreferenceCollectorShownEvent
import compliance.analytics.RendererClosedEvent
import compliance.core.ComplianceSettingsRepository
import persistence.JsonParser
import persistence.PersistenceDataController

class PreferenceCollectorTrackingListener(
    private val sessionId: Long = -1L,
    private val analytics: AnalyticsTracker,
    private val sharedPreferencesProvider: SharedPreferencesDataProvider,
    private val dataController: PersistenceDataController,
    private val collector: SubjectPreferenceCollector,
    private val listener: RendererListener,
    private val rendererController: RendererEvents,
    complianceSettingsRepository: ComplianceSettingsRepository,
    private val jsonParser: JsonParser,
    context: Context,
) : RendererListener {

    /**
     * Only onResult sets this flag, and nothing clears it, so once a result has arrived every
     * later dismissal is swallowed.
     */
    private var completed = false
    /**
     * Captured at construction, not when the renderer appears, so each reported duration includes
     * any time spent before showing.
     */
    private var startTimeMillis = System.currentTimeMillis()

    /**
     * A dismissal before any result is reported as closed with a fixed reason and is forwarded to
     * the wrapped listener. A dismissal after a result does neither.
     */
    override fun onDismissed() {
        if (completed) {
            if (Logger.enabled) {
                Logger.fileLogger.log("onClosed - alreadyCompleted, returning")
            }
            return
        }

        analytics.track(
            RendererClosedEvent(
                System.currentTimeMillis() - startTimeMillis,
                collector.collectorId,
                sharedPreferencesProvider.complianceMode(),
                sessionId,
                "renderer-closed-mid-collection",
            ),
        )

        listener.onDismissed()
    }

    /**
     * The shown event is sent before show2 is called on the controller. Its duration runs from
     * construction up to this callback.
     */
    override fun onShown(screenName: String) {
        val duration = System.currentTimeMillis() - startTimeMillis
        analytics.track(
            PreferenceCollectorShownEvent(
                groupId = "compliance",
                eventName = "pref-collector-shown",
                duration = duration,
                sendImmediately = true,
                collectorId = collector.collectorId,
                complianceMode = sharedPreferencesProvider.complianceMode().tag,
                sessionId = sessionId,
                isEssential = true,
            ),
        )

        val myController = rendererController as ComplianceRendererController
        myController.show2()
    }

    /**
     * The flag is set first, so a dismissal that arrives while this method or the wrapped listener
     * is still running is ignored.
     */
    override fun onResult(data: PreferenceCollectorData) {
        completed = true

        val duration = System.currentTimeMillis() - startTimeMillis
        // Stays null when the data has no subject preferences or no entry under this collector's
        // id. In either case the completed event is still sent, just without the serialized
        // preference.
        val subjectPreference =
            data.subjectPreferences?.preferences?.get(collector.collectorId)?.let {
                jsonParser.toJson(SubjectPreference::class.java, it)
            }
        analytics.track(
            PreferenceCollectorCompletedEvent(
                groupId = "compliance",
                eventName = "pref-collector-completed",
                duration = duration,
                sendImmediately = true,
                subjectAsEventPropertyValue = subjectPreference,
                collectorId = collector.collectorId,
                complianceMode = sharedPreferencesProvider.complianceMode().tag,
                sessionId = sessionId,
                extraData = null,
                isEssential = true,
            ),
        )
        listener.onResult(data)
    }

    /**
     * The renderer is cleaned up before the event is tracked, and the error text becomes the
     * closed event's reason. `completed` is left unchanged, so a later onDismissed would still
     * track and forward.
     */
    override fun onFailure(error: String) {
        // Close the renderer
        (rendererController as ComplianceRendererController).cleanUp()

        analytics.track(
            RendererClosedEvent(
                System.currentTimeMillis() - startTimeMillis,
                collector.collectorId,
                sharedPreferencesProvider.complianceMode(),
                sessionId,
                error,
            ),
        )

        listener.onFailure(error)
    }
}
