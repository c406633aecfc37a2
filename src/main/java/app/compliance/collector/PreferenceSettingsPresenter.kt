/*
 * Presents the preference settings screen through a renderer. canShow decides whether the screen
 * may appear. A result records the initiator and hands the chosen collector id back to
 * PreferenceCollectorController to collect preferences. A dismissal cleans up the renderer and
 * tells ComplianceImpl. `rendererController` must be set, directly or through `renderer`, before
 * any renderer callback runs, or the lateinit access throws.
 */
package app.compliance.collector

import android.content.Context
import app.renderer.ComplianceRendererController
import app.renderer.RendererListener
import app.util2.Logger
import com.a11.compliance.core.analytics.ComplianceMode
import com.a11.compliance.core.collector.Initiator
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData
import com.a11.compliance.core.data.internal.persistence.model.SubjectPreferenceCollector
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.core.ComplianceImpl
import compliance.core.ComplianceSettingsRepository
import compliance.regulation.ComplianceCheckerFactory
import persistence.JsonParser
import persistence.PersistenceDataController

class PreferenceSettingsPresenter(
    val sharedPreferences: SharedPreferencesDataProvider,
    private val dataController: PersistenceDataController,
    private val collectorRepository: PreferenceCollectorController,
    private val complianceCheckerFactory: ComplianceCheckerFactory,
    private val listener: ComplianceImpl,
    private val settingsRepository: ComplianceSettingsRepository,
    val jsonParser: JsonParser,
    val context: Context,
) : RendererListener {
    /**
     * Shared with the property `renderer`, which reads and writes this same field.
     */
    lateinit var rendererController: ComplianceRendererController
    /**
     * The renderer is cleaned up before ComplianceImpl is told that settings closed.
     */
    override fun onDismissed() {
        rendererController.cleanUp()
        listener.onPreferenceSettingsClosed()
    }

    /**
     * Unlike onResult, this does not touch shared preferences. It only logs and asks the
     * controller to show.
     */
    override fun onShown(screenName: String) {
        if (Logger.enabled) {
            Logger.fileLogger.log("onScreenShown")
        }
        rendererController.show2()
    }

    /**
     * The initiator is saved before collection starts. A result with null subject preferences or a
     * null collector id throws at the non-null assertions.
     */
    override fun onResult(data: PreferenceCollectorData) {
        sharedPreferences.setLastInitiator("PREFERENCE_SETTINGS")
        collectorRepository.collectPreferences(
            rendererController,
            data.subjectPreferences!!.preferenceCollectorId!!, Initiator.PREFERENCE_SETTINGS)
    }

    /**
     * All four conditions must hold. The web-bundle flag defaults to true when it was never
     * stored. For example, with eligible collectors and a passed age limit but any mode other than
     * UNPROTECTED, the result is false.
     */
    fun canShow(): Boolean {
        val isAnyEditablePreferenceCollectorReadyForShow = getEligiblePreferenceCollectors().isNotEmpty()
        val isWebBundleReady = sharedPreferences.getBoolean("O7Compliance_IsWebBundleReady", true)
        val isUnprotectedMode = sharedPreferences.complianceMode() == ComplianceMode.UNPROTECTED
        val isAgeLimitPassed = complianceCheckerFactory.checker().complianceState().isAgeLimitPassed
        val msg = "canShow - isAnyEditablePreferenceCollectorReadyForShow = $isAnyEditablePreferenceCollectorReadyForShow," +
                    " isWebBundleReady = $isWebBundleReady, isUnprotectedMode = $isUnprotectedMode, isAgeLimitPassed = $isAgeLimitPassed"

        if (Logger.enabled) {
            Logger.fileLogger.log(msg)
        }

        return isAnyEditablePreferenceCollectorReadyForShow && isWebBundleReady && isUnprotectedMode && isAgeLimitPassed
    }

    /**
     * Filters twice: the repository first lists collectors for the PREFERENCE_SETTINGS initiator,
     * then each one is kept only if isEligible also accepts it. An empty result makes canShow
     * false.
     */
    fun getEligiblePreferenceCollectors(): List<SubjectPreferenceCollector> {
        return collectorRepository.getEligiblePreferenceCollectors(Initiator.PREFERENCE_SETTINGS).filter { t: SubjectPreferenceCollector ->
            collectorRepository.isEligible(t)
        }
    }

    /**
     * Failures are only logged. The renderer is not cleaned up and ComplianceImpl is not notified,
     * unlike in onDismissed.
     */
    override fun onFailure(error: String) {
        val msg = "error = $error"
        if (Logger.enabled) {
            Logger.fileLogger.log(msg)
        }
    }

    // The names the public facade uses for the members above.

    var renderer: ComplianceRendererController
        get() = rendererController
        set(value) { rendererController = value }

    val persistenceDataController: PersistenceDataController
        get() = dataController

    val preferenceCollectorController: PreferenceCollectorController
        get() = collectorRepository

    val complianceSettingsRepository: ComplianceSettingsRepository
        get() = settingsRepository

    fun canShowPreferenceSettings(): Boolean = canShow()

    fun getPreferenceCollectors(): List<SubjectPreferenceCollector> = getEligiblePreferenceCollectors()
}
